// Stand-in for the runtime-permission library's entry class: checks with ContextCompat and requests through the
// activity's ActivityResultRegistry (RequestMultiplePermissions); every spelling the screens call is here.
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import permissiontype.PermissionItem;

public final class PermissionUtils {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionUtils() {
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static Request request(Activity activity) {
        return new Request(activity);
    }

    public static boolean isGranted(Context context, List<PermissionItem> permissions) {
        for (PermissionItem p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p.getName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, List<PermissionItem> permissions) {
        return isGranted(context, permissions);
    }

    /** Opens this app's details page in system settings, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Context context, List<PermissionItem> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void jumpToSettings(Context context, List<PermissionItem> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void openPermissionSettings(Context context, List<PermissionItem> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void openSettings(Context context, List<PermissionItem> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static final class Request {
        private final Activity activity;
        private final List<PermissionItem> permissions = new ArrayList<>();

        Request(Activity activity) {
            this.activity = activity;
        }

        public Request permission(PermissionItem permission) {
            permissions.add(permission);
            return this;
        }

        public Request permission(List<PermissionItem> list) {
            permissions.addAll(list);
            return this;
        }

        public Request permissions(List<PermissionItem> list) {
            permissions.addAll(list);
            return this;
        }

        public Request permissions(PermissionItem... list) {
            permissions.addAll(Arrays.asList(list));
            return this;
        }

        public void callback(PermissionCallback callback) {
            request(callback);
        }

        /** Already granted: onGranted(all, true) at once. Else asks the system and reports granted and denied parts. */
        public void request(PermissionCallback callback) {
            if (isGranted(activity, permissions)) {
                callback.onGranted(new ArrayList<>(permissions), true);
                return;
            }
            String[] names = new String[permissions.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = permissions.get(i).getName();
            }
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "permission_utils_" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        holder[0].unregister();
                        deliver(result, callback);
                    });
            holder[0].launch(names);
        }

        private void deliver(Map<String, Boolean> result, PermissionCallback callback) {
            List<PermissionItem> granted = new ArrayList<>();
            List<PermissionItem> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (PermissionItem p : permissions) {
                if (Boolean.TRUE.equals(result.get(p.getName()))) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p.getName());
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, doNotAskAgain);
            }
        }
    }
}
