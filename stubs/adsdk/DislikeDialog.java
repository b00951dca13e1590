package adsdk;

/** Stand-in for the ad SDK's default dislike dialog (outside code): only its callback type. */
public final class DislikeDialog {
    public interface Callback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
