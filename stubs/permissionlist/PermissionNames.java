// Stand-in for the runtime-permission library's permission factory, under every name the screens call.
package permissionlist;

import android.Manifest;

import permissiontype.PermissionItem;

public final class PermissionNames {
    private PermissionNames() {
    }

    private static final PermissionItem READ_STORAGE = new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE);
    private static final PermissionItem WRITE_STORAGE = new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    private static final PermissionItem MEDIA_IMAGES = new PermissionItem(Manifest.permission.READ_MEDIA_IMAGES);
    private static final PermissionItem MEDIA_VIDEO = new PermissionItem(Manifest.permission.READ_MEDIA_VIDEO);
    private static final PermissionItem MEDIA_AUDIO = new PermissionItem(Manifest.permission.READ_MEDIA_AUDIO);
    private static final PermissionItem MEDIA_USER_SELECTED = new PermissionItem(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);

    public static PermissionItem readExternalStorage() { return READ_STORAGE; }
    public static PermissionItem readStorage() { return READ_STORAGE; }
    public static PermissionItem storage() { return READ_STORAGE; }
    public static PermissionItem storagePermission() { return READ_STORAGE; }
    public static PermissionItem storagePermissions() { return READ_STORAGE; }
    public static PermissionItem getStoragePermission() { return READ_STORAGE; }
    public static PermissionItem readStoragePermission() { return READ_STORAGE; }
    public static PermissionItem legacyReadPermission() { return READ_STORAGE; }
    public static PermissionItem compatReadPermission() { return READ_STORAGE; }
    public static PermissionItem writeExternalStorage() { return WRITE_STORAGE; }
    public static PermissionItem readMediaImages() { return MEDIA_IMAGES; }
    public static PermissionItem getMediaPermission() { return MEDIA_IMAGES; }
    /** Android 13+ read permission of the document screens (media files). */
    public static PermissionItem readMediaPermission() { return MEDIA_IMAGES; }
    public static PermissionItem mediaPermission() { return MEDIA_IMAGES; }
    public static PermissionItem readMediaVideo() { return MEDIA_VIDEO; }
    public static PermissionItem mediaVideo() { return MEDIA_VIDEO; }
    public static PermissionItem readMediaAudio() { return MEDIA_AUDIO; }
    public static PermissionItem mediaAudioPermission() { return MEDIA_AUDIO; }
    public static PermissionItem partialAccessPermission() { return MEDIA_USER_SELECTED; }
}
