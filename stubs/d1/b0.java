// Stand-in for Glide's renamed RoundedCorners (obfuscated name d1.b0): rounds with Glide's TransformationUtils.
package d1;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class b0 extends BitmapTransformation {
    private static final byte[] ID = "d1.b0".getBytes(StandardCharsets.UTF_8);
    private final int radius;

    /**
     * This stub does not check the radius, unlike Glide's RoundedCorners, which throws
     * IllegalArgumentException unless the radius is greater than zero.
     */
    public b0(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b0 && ((b0) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return "d1.b0".hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
