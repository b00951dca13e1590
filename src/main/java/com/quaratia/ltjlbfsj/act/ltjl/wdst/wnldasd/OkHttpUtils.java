/*
 * Fetches one day's almanac record over HTTP and hands it to a caller through HuangLiCallback.
 * getHuangLi builds a GET URL from a stored base address and queues it on a shared OkHttpClient.
 * It parses the JSON body with a shared Gson into HuangLiBean. Each outcome it reports is posted
 * through a Handler bound to the main Looper, so callback methods run on the UI thread even though
 * OkHttp answers on its own worker thread. getErrorMsg turns a nonzero error_code into the failure
 * text.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.wnldasd;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import app.support.MmkvStore;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    /**
     * Shared by every call, so all requests reuse one client with its connection pool and
     * dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 回调接口
    public interface HuangLiCallback {
        void onSuccess(HuangLiBean.Result result);
        void onFailure(String error);
    }

    /**
     * Returns at once, and the result arrives later on the main thread. The base address must end
     * with a slash because the path is appended directly to it. The date and key are appended as
     * given, without encoding.
     */
    public static void getHuangLi(String date, String key, HuangLiCallback callback) {
        // 黄历接口地址：MMKV "juheUrl" 设置时用它（运行与测试指向本机的替身服务），否则聚合数据
        String url = MmkvStore.INSTANCE.getString("juheUrl", "https://v.juhe.cn/") + "calendar/day?date=" + date + "&key=" + key;
        Request request = new Request.Builder().url(url).get().build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure("网络请求失败，请检查网络"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status skips parsing; for example, 404 is reported as "请求失败，状态码：404".
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    HuangLiBean bean;
                    try {
                        bean = gson.fromJson(json, HuangLiBean.class);
                    } catch (JsonParseException e) {
                        mainHandler.post(() -> callback.onFailure("数据解析失败"));
                        return;
                    }
                    // Gson yields null instead of throwing when the body holds no JSON value, such
                    // as an empty body, so this second check is needed.
                    if (bean == null) {
                        mainHandler.post(() -> callback.onFailure("数据解析失败"));
                        return;
                    }
                    mainHandler.post(() -> {
                        // An error_code of 0 counts as success. Any other code, for example 10001,
                        // is passed to getErrorMsg and reported as a failure.
                        if (bean.getError_code() == 0) {
                            callback.onSuccess(bean.getResult());
                        } else {
                            String errorMsg = getErrorMsg(bean.getError_code());
                            callback.onFailure(errorMsg);
                        }
                    });
                } else {
                    response.close();
                    mainHandler.post(() -> callback.onFailure("请求失败，状态码：" + response.code()));
                }
            }
        });
    }

    /**
     * Unlisted codes fall through to the default text with the number appended; for example, 123
     * gives "请求错误，错误码：123".
     */
    private static String getErrorMsg(int code) {
        switch (code) {
            case 10001: return "错误的请求KEY，请检查API Key";
            case 10002: return "该KEY无请求权限，请申请权限";
            case 10003: return "KEY已过期，请重新获取";
            case 217701: return "当前日期无黄历数据";
            case 217702: return "参数格式错误（日期格式应为yyyy-MM-dd）";
            default: return "请求错误，错误码：" + code;
        }
    }
}
