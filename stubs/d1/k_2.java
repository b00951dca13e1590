// Stand-in for Glide's renamed CenterCrop (obfuscated name d1.k_2): hands on to the real Glide class.
package d1;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class k_2 extends CenterCrop {
}
