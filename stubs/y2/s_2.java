package y2;

import android.content.Context;

/** Stand-in for the ad SDK's ad manager under its obfuscated name (outside code). */
public class s_2 {
    public t_2 createAdNative(Context context) {
        return new t_2(context);
    }
}
