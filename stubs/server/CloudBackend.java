/*
 * Answers the app's cloud-backup calls from stored records and keeps object-store uploads as plain
 * files under the state folder. Every backup lookup goes through files(), which hides any id
 * listed among the deleted records, so delete and restore both use live() and a deleted upload
 * keeps its original record.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StandInServer.Reply;
import server.StandInServer.Request;

/**
 * The stand-in server's cloud disk: the cloud-backup API (api/cloud_backup/*: files per user and type, capacity used
 * computed from their sizes) and the object store the Aliyun OSS SDK talks to (PUT/GET/DELETE /bucket/key, objects
 * kept under the state folder's "oss"). Records: "cloud_file" (uploads) and "cloud_file_deleted" (ids).
 */
final class CloudBackend {
    private CloudBackend() {
    }

    static void install(StandInServer server) {
        server.route("POST", "api/cloud_backup/user_info", request -> userInfo(server, request));
        server.route("POST", "api/cloud_backup/list/list", request -> list(server, request));
        server.route("POST", "api/cloud_backup/upload", request -> upload(server, request));
        server.route("POST", "api/cloud_backup/delete", request -> delete(server, request));
        server.route("POST", "api/cloud_backup/restore", request -> restore(server, request));
        // These object routes accept any path and never check the request signature or whether the
        // bucket exists, whereas OSS rejects a missing or wrong signature with 403 and an unknown
        // bucket with NoSuchBucket.
        server.route("PUT", "*", request -> putObject(server, request));
        server.route("GET", "*", request -> getObject(server, request));
        server.route("DELETE", "*", request -> deleteObject(server, request));
    }

    /** The API's envelope: {"status": "0" | "1", "message", "data"}. */
    private static Reply answer(boolean ok, String message, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", ok ? "0" : "1");
        out.addProperty("message", message);
        out.add("data", StandInServer.GSON.toJsonTree(data));
        return Reply.json(out);
    }

    /** The user's files that are not deleted; type 0 = every type. */
    private static List<JsonObject> files(StandInServer server, String userId, String type) {
        List<JsonObject> deleted = server.records("cloud_file_deleted");
        return server.records("cloud_file").stream()
                .filter(f -> StandInServer.text(f, "user_id").equals(userId))
                .filter(f -> type.equals("0") || StandInServer.text(f, "type").equals(type))
                .filter(f -> deleted.stream().noneMatch(d -> StandInServer.text(d, "id").equals(StandInServer.text(f, "id"))))
                .collect(java.util.stream.Collectors.toList());
    }

    private static JsonObject live(StandInServer server, String id) {
        for (JsonObject file : server.records("cloud_file")) {
            if (StandInServer.text(file, "id").equals(id)) {
                return files(server, StandInServer.text(file, "user_id"), "0").contains(file) ? file : null;
            }
        }
        return null;
    }

    private static Reply userInfo(StandInServer server, Request request) {
        String userId = form(request).getOrDefault("user_id", "");
        if (!userId.matches("[1-9]\\d*")) return answer(false, "请先登录", null);
        double used = 0;
        for (JsonObject file : files(server, userId, "0")) {
            used += Double.parseDouble(StandInServer.text(file, "size"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("user_id", Integer.parseInt(userId));
        data.addProperty("used_capacity", String.format(Locale.ROOT, "%.1f", used));
        return answer(true, "success", data);
    }

    private static Reply list(StandInServer server, Request request) {
        Map<String, String> form = form(request);
        JsonArray out = new JsonArray();
        synchronized (server) {
            files(server, form.getOrDefault("user_id", ""), form.getOrDefault("type", "")).forEach(out::add);
        }
        return answer(true, "success", out);
    }

    private static Reply upload(StandInServer server, Request request) throws Exception {
        Map<String, String> parts = multipart(request);
        String userId = parts.getOrDefault("user_id", "");
        if (!userId.matches("[1-9]\\d*")) return answer(false, "请先登录", null);
        if (!parts.getOrDefault("type", "").matches("[1-4]") || parts.getOrDefault("oss_path", "").isEmpty()
                || !parts.getOrDefault("size", "").matches("\\d+(\\.\\d+)?")) {
            return answer(false, "参数错误", null);
        }
        synchronized (server) {
            JsonObject file = new JsonObject();
            file.addProperty("id", server.records("cloud_file").size() + 1);
            file.addProperty("user_id", Integer.parseInt(userId));
            file.addProperty("type", Integer.parseInt(parts.get("type")));
            for (String name : new String[]{"bucket", "oss_path", "url", "size"}) {
                file.addProperty(name, parts.getOrDefault(name, ""));
            }
            file.addProperty("create_at", System.currentTimeMillis() / 1000);
            server.save("cloud_file", file);
            return answer(true, "上传成功", file);
        }
    }

    private static Reply delete(StandInServer server, Request request) throws Exception {
        String id = form(request).getOrDefault("id", "");
        synchronized (server) {
            if (live(server, id) == null) return answer(false, "文件不存在", null);
            JsonObject gone = new JsonObject();
            gone.addProperty("id", id);
            server.save("cloud_file_deleted", gone);
        }
        return answer(true, "删除成功", null);
    }

    /** The record of a file to bring back to the device (its url serves the object). */
    private static Reply restore(StandInServer server, Request request) {
        JsonObject file;
        synchronized (server) {
            file = live(server, form(request).getOrDefault("id", ""));
        }
        return file == null ? answer(false, "文件不存在", null) : answer(true, "success", file);
    }

    /** The object's file: state folder / "oss" / bucket / key (the request path); null for a path outside it. */
    private static File object(StandInServer server, Request request) {
        File root = new File(server.stateDir(), "oss");
        File file = new File(root, request.path);
        return request.path.isEmpty() || !file.toPath().normalize().startsWith(root.toPath()) ? null : file;
    }

    private static Reply putObject(StandInServer server, Request request) throws Exception {
        File file = object(server, request);
        // Errors from these object routes come back as plain text, whereas OSS answers with an XML
        // Error document that carries a code such as NoSuchKey or InvalidObjectName.
        if (file == null) return Reply.status(400, "text/plain", "InvalidObjectName: " + request.path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), request.body);
        // This ETag is the hex of the body's array hash code, not the content MD5 that OSS returns
        // for a simple PutObject, so a client comparing it with an MD5 will not match.
        request.exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(request.body)) + "\"");
        return new Reply(200, "application/xml", new byte[0]);
    }

    private static Reply getObject(StandInServer server, Request request) throws Exception {
        File file = object(server, request);
        return file != null && file.isFile() ? new Reply(200, "application/octet-stream", Files.readAllBytes(file.toPath()))
                : Reply.status(404, "text/plain", "NoSuchKey: " + request.path);
    }

    private static Reply deleteObject(StandInServer server, Request request) {
        File file = object(server, request);
        if (file != null) file.delete();
        return new Reply(204, "application/xml", new byte[0]);
    }

    /** An application/x-www-form-urlencoded body. */
    private static Map<String, String> form(Request request) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : new String(request.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** A multipart/form-data body of text parts: name → value. */
    private static Map<String, String> multipart(Request request) {
        Map<String, String> out = new LinkedHashMap<>();
        String type = request.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return out;
        String body = new String(request.body, StandardCharsets.UTF_8);
        for (String part : body.split("--" + type.substring(at + 9).replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) continue;
            String value = part.substring(split + 4);
            out.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return out;
    }
}
