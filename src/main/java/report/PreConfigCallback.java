package report;

/** Outcome of a config request or upload that carries no result. */
public interface PreConfigCallback {
    void onSuccess();

    void onError(String message);
}
