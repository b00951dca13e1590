package adsdk;

/** Stand-in for the ad SDK's entry under its other name (outside code): hands on to AdSdk. */
public class AdSdkManager {
    public static AdSdk getAdManager() {
        return AdSdk.getAdManager();
    }
}
