package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;

import server.StandInServer.Reply;
import server.StandInServer.Request;

import static server.StandInServer.text;

/**
 * The stand-in server's endpoints for every app.network.ConfigApi call and the web pages the app opens
 * (privacy policy, user agreement, feedback page). Config from the data file; device ids, SMS codes,
 * users, events, errors, app time and feedback kept as records.
 */
final class AppBackend {
    /** An SMS code stays good this long. */
    static final long CODE_TTL_MS = 5 * 60 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();

    private AppBackend() {
    }

    static void install(StandInServer server) {
        server.route("GET", "api/app/info", config(server, "app_info"));
        server.route("GET", "api/ad/config", config(server, "ad_config"));
        server.route("GET", "api/func/config", config(server, "func_config"));
        server.route("GET", "api/func/update", config(server, "func_update"));
        server.route("GET", "api/feedback/config", config(server, "feedback_config"));
        server.route("POST", "api/event", store(server, "event", "pkg_name"));
        server.route("POST", "api/error", store(server, "error", "pkg_name"));
        server.route("POST", "api/app/time", store(server, "app_time", "pkg_name"));
        server.route("POST", "api/device", request -> registerDevice(server, request));
        server.route("POST", "api/feedback", request -> feedback(server, request));
        server.route("POST", "api/sms/code", request -> smsCode(server, request));
        server.route("POST", "api/login", request -> login(server, request));
        for (String page : server.data("pages").keySet()) {
            server.route("GET", page, request -> Reply.html(server.data("pages").get(page).getAsString()));
        }
    }

    /** Config from the data file, for the app named by pkg_name. */
    private static StandInServer.Endpoint config(StandInServer server, String name) {
        return request -> request.param("pkg_name").isEmpty()
                ? Reply.result(400, "缺少参数 pkg_name", null)
                : Reply.ok(server.data(name));
    }

    /** Keeps what the app sends (events, errors, app time) when it names its app. */
    private static StandInServer.Endpoint store(StandInServer server, String kind, String required) {
        return request -> {
            JsonObject body = request.json();
            if (text(body, required).isEmpty()) return Reply.result(400, "缺少参数 " + required, null);
            server.save(kind, body);
            return Reply.ok(null);
        };
    }

    /** Keeps the device report and answers the device's id: the same id for a device seen before (same OAID). */
    private static Reply registerDevice(StandInServer server, Request request) throws Exception {
        JsonObject body = request.json();
        String oaid = text(body, "oaid");
        if (oaid.isEmpty()) return Reply.result(400, "缺少参数 oaid", null);
        synchronized (server) {
            JsonObject known = server.find("device", d -> oaid.equals(text(d, "oaid")));
            String deviceId = known != null ? text(known, "device_id")
                    : String.format(Locale.ROOT, "D%08d", server.records("device").size() + 1);
            body.addProperty("device_id", deviceId);
            server.save("device", body);
            JsonObject data = new JsonObject();
            data.addProperty("device_id", deviceId);
            return Reply.ok(data);
        }
    }

    private static Reply feedback(StandInServer server, Request request) throws Exception {
        JsonObject body = request.json();
        if (text(body, "content").isBlank()) return Reply.result(400, "反馈内容不能为空", null);
        if (!text(body, "mobile").matches("\\d{11}")) return Reply.result(400, "手机号格式错误", null);
        server.save("feedback", body);
        return Reply.ok(null);
    }

    /** Issues a 6-digit code for the phone; the SMS goes to the server's log (and the "sms" records). */
    private static Reply smsCode(StandInServer server, Request request) throws Exception {
        JsonObject body = request.json();
        String phone = text(body, "phone_num");
        if (!phone.matches("1\\d{10}")) return Reply.result(400, "手机号格式错误", null);
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        JsonObject sms = new JsonObject();
        sms.addProperty("phone_num", phone);
        sms.addProperty("code", code);
        sms.addProperty("sent_at", System.currentTimeMillis());
        server.save("sms", sms);
        server.log("SMS to " + phone + ": 验证码 " + code);
        return Reply.ok("");
    }

    /**
     * Checks the phone's newest code (once, within its time) and logs the user in, creating the user on a
     * first login. Answer: {"code": 0 | 1, "msg", "res": {user_id, is_vip, start_date, expire_date}}.
     */
    private static Reply login(StandInServer server, Request request) throws Exception {
        JsonObject body = request.json();
        String phone = text(body, "phone_num");
        synchronized (server) {
            JsonObject sms = server.find("sms", s -> phone.equals(text(s, "phone_num")));
            boolean used = sms != null && server.find("sms_used", u -> u.equals(sms)) != null;
            if (sms == null || used || System.currentTimeMillis() - sms.get("sent_at").getAsLong() > CODE_TTL_MS) {
                return loginResult(1, "验证码已失效，请重新获取", null);
            }
            if (!text(sms, "code").equals(text(body, "verification_code"))) {
                return loginResult(1, "验证码错误", null);
            }
            server.save("sms_used", sms);
            JsonObject user = server.find("user", u -> phone.equals(text(u, "phone_num")));
            if (user == null) {
                user = new JsonObject();
                user.addProperty("user_id", server.records("user").size() + 1);
                user.addProperty("phone_num", phone);
                user.addProperty("is_vip", false);
                user.addProperty("start_date", "");
                user.addProperty("expire_date", "");
                server.save("user", user);
            }
            JsonObject res = user.deepCopy();
            res.remove("phone_num");
            return loginResult(0, "登录成功", res);
        }
    }

    private static Reply loginResult(int code, String msg, JsonObject res) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("res", res);
        return Reply.json(out);
    }
}
