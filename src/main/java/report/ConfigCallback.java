package report;

/** Result of one config request of PreConfigFactory. */
public interface ConfigCallback<T> {
    void onFinish(T result);

    void onError(String message);
}
