// Stand-in for the runtime-permission library's permission type (one class for every package spelling the screens import).
package permissiontype;

import androidx.annotation.NonNull;

public final class PermissionItem {
    private final String name;

    public PermissionItem(String name) {
        this.name = name;
    }

    /** The manifest permission name, e.g. android.permission.READ_MEDIA_IMAGES. */
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PermissionItem && ((PermissionItem) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
