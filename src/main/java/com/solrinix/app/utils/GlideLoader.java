package com.solrinix.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images with Glide, showing the placeholder until the image comes or when it can't.
 */
public class GlideLoader {

    private static final GlideLoader instance = new GlideLoader();

    public static GlideLoader getInstance() {
        return instance;
    }

    public void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
