/*
 * A fragment whose view is the inflated fragment_copyright layout.
 */
package com.ralviza.lombokguide.ui;

import androidx.fragment.app.Fragment;

import com.ralviza.lombokguide.R;

public class CopyrightFragment extends Fragment
{
    public CopyrightFragment()
    {
        super(R.layout.fragment_copyright);
    }
}
