// Stand-in for Glide's renamed RequestOptions (obfuscated name m1.i_2): its static bitmapTransform is Glide's own.
package m1;

import com.bumptech.glide.request.RequestOptions;

public class i_2 extends RequestOptions {
}
