// Stand-in for Glide's renamed MultiTransformation (obfuscated name u0.g): hands on to the real Glide class.
package u0;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

public class g<T> extends MultiTransformation<T> {
    @SafeVarargs
    public g(Transformation<T>... transformations) {
        super(transformations);
    }
}
