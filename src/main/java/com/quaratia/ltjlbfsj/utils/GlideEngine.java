/*
 * A lazily created, synchronized singleton whose loadImage has Glide load url, center-crop it to
 * the ImageView's size and show it there.
 */
package com.quaratia.ltjlbfsj.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片选择器的图片加载引擎，交给 Glide 加载。
 */
public class GlideEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
