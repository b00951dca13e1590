package adsdk;

/** Stand-in for the ad SDK's load error (outside code). */
public class AdError {
    private final int code;
    private final String msg;

    AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
