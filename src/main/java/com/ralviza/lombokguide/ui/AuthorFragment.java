/*
 * A fragment whose view is the inflated fragment_author layout.
 */
package com.ralviza.lombokguide.ui;

import androidx.fragment.app.Fragment;

import com.ralviza.lombokguide.R;

public class AuthorFragment extends Fragment
{
    public AuthorFragment()
    {
        super(R.layout.fragment_author);
    }
}
