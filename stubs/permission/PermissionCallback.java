// Stand-in for the runtime-permission library's result callback.
package permission;

import androidx.annotation.NonNull;

import java.util.List;

import permissiontype.PermissionItem;

public interface PermissionCallback {
    /** Called when at least one permission is granted; allGranted tells whether all were. */
    void onGranted(@NonNull List<PermissionItem> granted, boolean allGranted);

    /** Called when at least one permission is denied; doNotAskAgain = the system will not ask again. */
    void onDenied(@NonNull List<PermissionItem> denied, boolean doNotAskAgain);
}
