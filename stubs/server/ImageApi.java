/*
 * Issues a random token for any request with a non-empty client id and secret, and the classify
 * routes accept only tokens already saved. Unlike the real recognition service, the credentials
 * are never checked against a registered app, and a saved token never expires whatever expires_in
 * says.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.awt.image.BufferedImage;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import server.StandInServer.Reply;
import server.StandInServer.Request;

/**
 * The stand-in server's endpoints for the image API (act.ltjl.base.ApiService, the outside host that MMKV
 * "imageApiUrl" points here): client-credentials tokens issued and checked, and a plain stand-in
 * classification: the picture must decode, and is named only by the kind asked for ("未知动物", score 0).
 */
final class ImageApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Path → the kind named in the stand-in answer. */
    private static final Map<String, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("rest/2.0/image-classify/v1/animal", "动物");
        KINDS.put("rest/2.0/image-classify/v1/classify/ingredient", "果蔬");
        KINDS.put("rest/2.0/image-classify/v1/plant", "植物");
        KINDS.put("rest/2.0/image-classify/v1/car", "车辆");
    }

    private ImageApi() {
    }

    static void install(StandInServer server) {
        server.route("POST", "oauth/2.0/token", request -> token(server, request));
        for (Map.Entry<String, String> kind : KINDS.entrySet()) {
            server.route("POST", kind.getKey(), request -> classify(server, request, kind.getValue()));
        }
    }

    private static Reply token(StandInServer server, Request request) throws Exception {
        if (!"client_credentials".equals(request.param("grant_type")) || request.param("client_id").isEmpty()
                || request.param("client_secret").isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_client");
            error.addProperty("error_description", "unknown client id");
            return new Reply(401, "application/json", StandInServer.GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder("24.");
        for (byte b : bytes) token.append(String.format("%02x", b));
        JsonObject record = new JsonObject();
        record.addProperty("access_token", token.toString());
        record.addProperty("client_id", request.param("client_id"));
        server.save("image_token", record);
        JsonObject out = new JsonObject();
        out.addProperty("refresh_token", "25." + token.substring(3));
        out.addProperty("expires_in", "2592000");
        out.addProperty("session_key", "");
        out.addProperty("access_token", token.toString());
        out.addProperty("scope", "brain_all_scope");
        return Reply.json(out);
    }

    private static Reply classify(StandInServer server, Request request, String kind) throws Exception {
        String token = request.param("access_token");
        if (token.isEmpty() || server.find("image_token", t -> token.equals(StandInServer.text(t, "access_token"))) == null) {
            return error(401, 110, "Access token invalid or no longer valid");
        }
        Map<String, String> form = form(request.body);
        BufferedImage image = null;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(form.getOrDefault("image", ""))));
        } catch (IllegalArgumentException ignored) {
            // not Base64: answered below as a format error
        }
        if (image == null) return error(400, 216201, "image format error");
        server.log("classify " + kind + ": " + image.getWidth() + "x" + image.getHeight());
        JsonObject baike = new JsonObject();
        baike.addProperty("baike_url", "");
        baike.addProperty("image_url", "");
        baike.addProperty("description", "");
        JsonObject item = new JsonObject();
        item.addProperty("score", "0");
        item.addProperty("name", "未知" + kind);
        item.add("baike_info", baike);
        JsonArray result = new JsonArray();
        result.add(item);
        JsonObject out = new JsonObject();
        out.addProperty("log_id", String.valueOf(Math.abs(RANDOM.nextLong())));
        out.add("result", result);
        return Reply.json(out);
    }

    private static Reply error(int status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("error_msg", message);
        return new Reply(status, "application/json", StandInServer.GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
    }

    /** An application/x-www-form-urlencoded body. */
    private static Map<String, String> form(byte[] body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
