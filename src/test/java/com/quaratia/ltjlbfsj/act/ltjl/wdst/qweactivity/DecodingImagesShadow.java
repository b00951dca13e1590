package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/** The host decodes the picture behind the URI, as a device does (Robolectric's own answers a blank stub). */
@Implements(MediaStore.Images.Media.class)
public class DecodingImagesShadow {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        try (InputStream input = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
