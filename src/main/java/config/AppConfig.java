/*
 * Static getters for app identity, version, device ids and server URLs, each read afresh on every
 * call from string resources, the package manager, system settings or MMKV. Several only alias
 * another: app id of app key, channel name of channel, app version of version name, request URL of
 * base URL and func URL of func base URL. System lookups that fail or return null come back as
 * empty strings, or as 0 for the version code.
 */
package config;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.fentetix.common.manager.ConfigManager;
import com.quaratia.ltjlbfsj.R;

import app.support.MmkvStore;

/**
 * The app's settings: identity and channel from res/values/config.xml, version from the manifest, backend
 * URLs from config.xml unless MMKV "baseUrl" / "funcBaseUrl" (written by BaseRequestClient) hold others.
 */
public class AppConfig {
    /** HTTP body logging only when true; set by the Application. */
    public static boolean isDebug;

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * Hard-wired to true, with no setting behind it.
     */
    public static boolean isPrivacyEnabled() {
        return true;
    }

    public static String getAppKey(Context context) {
        return context.getString(R.string.app_key);
    }

    public static String getAppId(Context context) {
        return getAppKey(context);
    }

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getChannel(Context context) {
        return context.getString(R.string.app_channel);
    }

    public static String getChannelName(Context context) {
        return getChannel(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // An empty PackageInfo leaves versionName null, which getVersionName turns into "".
            // Both version-code fields are 0, so getVersionCode returns 0.
            return new PackageInfo();
        }
    }

    public static String getVersionName(Context context) {
        String name = packageInfo(context).versionName;
        return name == null ? "" : name;
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static long getVersionCode(Context context) {
        return packageInfo(context).getLongVersionCode();
    }

    /**
     * Reports "debug" or "release" from isDebug alone, so a call made before setDebug(true)
     * reports release.
     */
    public static String getBuildType(Application application) {
        return isDebug ? "debug" : "release";
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Apps may not read the IMEI since Android 10: then empty. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceImei(Context context) {
        // A missing permission or an absent telephony service throws here and is caught, ending as
        // an empty string.
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** Backend base URL (ends with '/'): MMKV "baseUrl" if set, else the setting. */
    public static String getBaseUrl(Context context) {
        // A stored MMKV value wins over the resource default, which is read on every call.
        return MmkvStore.INSTANCE.getString("baseUrl", context.getString(R.string.base_url));
    }

    public static String getFuncBaseUrl(Context context) {
        // Same lookup as getBaseUrl, under the key funcBaseUrl.
        return MmkvStore.INSTANCE.getString("funcBaseUrl", context.getString(R.string.func_base_url));
    }

    public static String getRequestUrl(Context context) {
        return getBaseUrl(context);
    }

    public static String getFuncUrl(Context context) {
        return getFuncBaseUrl(context);
    }

    public static String getPrivacyUrl(Context context) {
        return getPrivacyUrl(context, false);
    }

    /**
     * Builds a new ConfigManager on each call and lets it assemble the URL, passing withOaid
     * through.
     */
    public static String getPrivacyUrl(Context context, boolean withOaid) {
        return new ConfigManager(context).buildPrivacyPolicyUrl(withOaid);
    }

    public static String getAgreementUrl(Context context) {
        // Uses the user-agreement builder with withOaid false, like the one-argument
        // getPrivacyUrl.
        return getUserAgreementUrl(context, false);
    }

    public static String getUserAgreementUrl(Context context, boolean withOaid) {
        return new ConfigManager(context).buildAgreementUrl(withOaid);
    }

    /** Aliyun OSS endpoint of the cloud disk: MMKV "ossEndpoint" if set, else the setting. */
    public static String getOssEndpoint(Context context) {
        return MmkvStore.INSTANCE.getString("ossEndpoint", context.getString(R.string.oss_endpoint));
    }
}
