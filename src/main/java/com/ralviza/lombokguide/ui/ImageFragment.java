/*
 * Builds a slideshow page in code: an ImageView, scaled to fill and crop, whose drawable is
 * decoded from the asset path given in the image_url argument.
 */
package com.ralviza.lombokguide.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

/**
 * One slideshow page: the asset image named by the image_url argument.
 */
public class ImageFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Needs arguments carrying image_url; without any arguments getArguments() is null and
        // this line throws.
        String imageUrl = getArguments().getString("image_url");
        // An asset that can't be opened is only logged, leaving the page blank; the stream closes
        // either way.
        try( InputStream in = getContext().getAssets().open(imageUrl) ){
            imageView.setImageDrawable(Drawable.createFromStream(in, imageUrl));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageView;
    }
}
