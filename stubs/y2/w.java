package y2;

/** Stand-in for the ad SDK's download listener under its obfuscated name (outside code). */
public interface w {
    void a(long totalBytes, String fileName, String appName);

    void b(long totalBytes, long currBytes, String fileName, String appName);

    void c(String fileName, String appName);

    void d(long totalBytes, long currBytes, String fileName, String appName);

    void e(long totalBytes, long currBytes, String fileName, String appName);

    void onIdle();
}
