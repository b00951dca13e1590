package report;

/** The device id the backend gave on device registration, or why none came. */
public interface DeviceIdCallback {
    void onSuccess(String deviceId);

    void onError(String error);
}
