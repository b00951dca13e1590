package server;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Robolectric's ConnectivityManager never ends a timed network request; the platform calls onUnavailable
 * when no such network (here: cellular) comes within the timeout. Tests that run BaseRequestClient's
 * requestWithCellular (the ad config) use this shadow: @Config(shadows = [CellularTimeoutShadow::class]).
 */
@Implements(ConnectivityManager.class)
public class CellularTimeoutShadow extends ShadowConnectivityManager {
    @Implementation
    @Override
    protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback, int timeoutMs) {
        super.requestNetwork(request, callback, timeoutMs);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getNetworkCallbacks().contains(callback)) callback.onUnavailable();
        }, timeoutMs);
    }
}
