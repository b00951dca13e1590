package startup;

/** Result of InitConfig.initialize: 1 ads ready, 2 no ads, 3 failure. */
public interface InitCallback {
    void onResult(int code);
}
