/*
 * Serves a subset of the Google Drive v3 REST calls on a loopback port, keeping each file's
 * metadata as a JSON object in memory (mirrored to ID.json) and its content in a file named by its
 * ID. The constructor reloads every stored ID.json, start opens the server, and every request
 * passes through the synchronized handle. That method routes on path and method to listing,
 * creation, uploads, per-file calls or the shared-link view, and turns any RuntimeException into a
 * 400 error body. A resumable upload keeps its metadata and received bytes in two maps keyed by
 * session ID until the declared total has arrived, and only then creates the file.
 */
package driveserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the Google Drive v3 server (which can't be had here): a small HTTP server on this machine that does
 * the calls the app's Drive client makes, for real, on files kept in a folder: files.list with its query
 * (=, !=, contains, 'x' in parents, and, or, not, brackets) and page tokens; files.create for metadata (a folder) and
 * for uploads, resumable (in chunks) and multipart; files.get for metadata and for the content (alt=media, with byte
 * ranges); files.update (PATCH, or POST with X-HTTP-Method-Override); files.delete; permissions.create; and the
 * webViewLink of a file, which serves its content once it is shared with anyone. Each file is DIR/ID.json (metadata)
 * and DIR/ID (content). Start: java -cp CLASSPATH driveserver.DriveServer PORT DIR (README).
 */
public class DriveServer {

    private static final String FOLDER = "application/vnd.google-apps.folder";
    private static final Pattern FILE_PATH = Pattern.compile("/drive/v3/files/([^/]+)(/permissions)?");
    private static final Pattern LINK_PATH = Pattern.compile("/file/d/([^/]+)/view");

    private final File dir;
    private final HttpServer http;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    private final Map<String, JsonObject> uploads = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> uploadBytes = new HashMap<>();

    public DriveServer(int port, File dir) throws IOException {
        this.dir = dir;
        dir.mkdirs();
        File[] stored = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (stored != null) {
            for (File f : stored) {
                JsonObject meta = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
                files.put(meta.get("id").getAsString(), meta);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        DriveServer server = new DriveServer(Integer.parseInt(args[0]), new File(args[1])).start();
        System.out.println("Drive stand-in at " + server.rootUrl());
    }

    public DriveServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The root URL the app's Drive client is pointed at. */
    public String rootUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Puts a file into the Drive as an upload would (for filling a Drive); returns its metadata. */
    public synchronized JsonObject put(String name, String mimeType, String parent, byte[] content) throws IOException {
        JsonObject meta = new JsonObject();
        meta.addProperty("name", name);
        meta.addProperty("mimeType", mimeType);
        if (parent != null) {
            JsonArray parents = new JsonArray();
            parents.add(parent);
            meta.add("parents", parents);
        }
        return create(meta, content);
    }

    /** The metadata of every file not trashed, in the order they were made. */
    public synchronized List<JsonObject> files() {
        return new ArrayList<>(files.values());
    }

    /** A file's content, or null when it has none. */
    public byte[] content(String id) throws IOException {
        File f = new File(dir, id);
        return f.exists() ? Files.readAllBytes(f.toPath()) : null;
    }

    /**
     * No request here is checked for an Authorization header, unlike Drive, which answers 401
     * without a valid OAuth token.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (method == null) method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            InputStream in = ex.getRequestBody();
            // The client gzips the bodies it sends.
            if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
            byte[] body = in.readAllBytes();
            Matcher file = FILE_PATH.matcher(path);
            Matcher link = LINK_PATH.matcher(path);
            if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query);
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                send(ex, 200, create(json(body), null));
            } else if (path.equals("/upload/drive/v3/files")) {
                upload(ex, method, query, body);
            } else if (file.matches() && files.containsKey(file.group(1))) {
                fileCall(ex, method, file.group(1), file.group(2) != null, query, body);
            } else if (link.matches() && files.containsKey(link.group(1)) && shared(files.get(link.group(1)))) {
                // The webViewLink answers with the raw content under the file's own type, unlike
                // Drive, where the link opens an HTML viewer page.
                sendBytes(ex, 200, content(link.group(1)), files.get(link.group(1)).get("mimeType").getAsString());
            } else {
                error(ex, 404, "File not found: " + path);
            }
        } catch (RuntimeException e) {
            error(ex, 400, String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void fileCall(HttpExchange ex, String method, String id, boolean permissions, Map<String, String> query,
                          byte[] body) throws IOException {
        JsonObject meta = files.get(id);
        if (permissions && method.equals("POST")) {
            JsonObject permission = json(body);
            permission.addProperty("kind", "drive#permission");
            permission.addProperty("id", permission.get("type").getAsString().equals("anyone") ? "anyoneWithLink" : newId());
            if (!meta.has("permissions")) meta.add("permissions", new JsonArray());
            meta.getAsJsonArray("permissions").add(permission);
            save(meta);
            send(ex, 200, permission);
        } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
            media(ex, id, meta);
        } else if (method.equals("GET")) {
            // The whole stored metadata is returned and the fields parameter is ignored, unlike
            // Drive, which by default returns only a short set such as kind, id, name and
            // mimeType.
            send(ex, 200, meta);
        } else if (method.equals("PATCH")) {
            JsonObject change = json(body);
            // Only these three keys are copied and the addParents and removeParents parameters are
            // ignored, unlike Drive's files.update, which moves a file between folders with them.
            for (String key : new String[] {"name", "mimeType", "description"}) {
                if (change.has(key)) meta.add(key, change.get(key));
            }
            meta.addProperty("modifiedTime", Instant.now().toString());
            save(meta);
            send(ex, 200, meta);
        } else if (method.equals("DELETE")) {
            files.remove(id);
            new File(dir, id + ".json").delete();
            new File(dir, id).delete();
            ex.sendResponseHeaders(204, -1);
        } else {
            error(ex, 405, method + " is not allowed here");
        }
    }

    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject meta : files.values()) {
            if (!query.containsKey("q") || new Query(query.get("q"), meta).matches()) matches.add(meta);
        }
        int from = query.containsKey("pageToken") ? Integer.parseInt(query.get("pageToken")) : 0;
        int size = query.containsKey("pageSize") ? Integer.parseInt(query.get("pageSize")) : 100;
        JsonObject reply = new JsonObject();
        reply.addProperty("kind", "drive#fileList");
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(matches.size(), from + size); i++) page.add(matches.get(i));
        if (from + size < matches.size()) reply.addProperty("nextPageToken", String.valueOf(from + size));
        reply.add("files", page);
        send(ex, 200, reply);
    }

    /** Resumable (a session, then chunks with Content-Range) and multipart (metadata and content in one body). */
    private void upload(HttpExchange ex, String method, Map<String, String> query, byte[] body) throws IOException {
        String type = query.get("uploadType");
        if ("resumable".equals(type) && method.equals("POST")) {
            String session = newId();
            uploads.put(session, json(body));
            uploadBytes.put(session, new ByteArrayOutputStream());
            ex.getResponseHeaders().add("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + session);
            ex.sendResponseHeaders(200, -1);
        } else if ("resumable".equals(type) && method.equals("PUT") && uploads.containsKey(query.get("upload_id"))) {
            String session = query.get("upload_id");
            ByteArrayOutputStream received = uploadBytes.get(session);
            received.write(body);
            // Content-Range: bytes FIRST-LAST/TOTAL, or bytes */TOTAL for an empty file; "*" for a total not yet known.
            String range = ex.getRequestHeaders().getFirst("Content-Range");
            String total = range == null ? String.valueOf(received.size()) : range.substring(range.indexOf('/') + 1);
            if (!total.equals("*") && received.size() >= Long.parseLong(total)) {
                uploadBytes.remove(session);
                send(ex, 200, create(uploads.remove(session), received.toByteArray()));
            } else {
                ex.getResponseHeaders().add("Range", "bytes=0-" + (received.size() - 1));
                ex.sendResponseHeaders(308, -1);
            }
        } else if ("multipart".equals(type) && method.equals("POST")) {
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            List<byte[]> parts = parts(body, boundary.getBytes(StandardCharsets.ISO_8859_1));
            send(ex, 200, create(json(parts.get(0)), parts.get(1)));
        } else {
            error(ex, 400, "Unknown upload");
        }
    }

    private void media(HttpExchange ex, String id, JsonObject meta) throws IOException {
        byte[] content = content(id);
        if (content == null) {
            error(ex, 403, "Only files with binary content can be downloaded");
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null) {
            sendBytes(ex, 200, content, meta.get("mimeType").getAsString());
            return;
        }
        // Range: bytes=FIRST-LAST (LAST may be left out); answered 206 with the part that exists.
        String[] bounds = range.substring(range.indexOf('=') + 1).split("-", -1);
        int first = Integer.parseInt(bounds[0]);
        int last = bounds[1].isEmpty() ? content.length - 1 : Math.min(Integer.parseInt(bounds[1]), content.length - 1);
        ex.getResponseHeaders().add("Content-Range", "bytes " + first + "-" + last + "/" + content.length);
        byte[] part = new byte[Math.max(0, last - first + 1)];
        System.arraycopy(content, first, part, 0, part.length);
        sendBytes(ex, 206, part, meta.get("mimeType").getAsString());
    }

    private JsonObject create(JsonObject meta, byte[] content) throws IOException {
        String id = newId();
        String now = Instant.now().toString();
        meta.addProperty("kind", "drive#file");
        meta.addProperty("id", id);
        if (!meta.has("mimeType")) meta.addProperty("mimeType", "application/octet-stream");
        if (!meta.has("name")) meta.addProperty("name", "Untitled");
        meta.addProperty("trashed", false);
        meta.addProperty("createdTime", now);
        meta.addProperty("modifiedTime", now);
        meta.addProperty("webViewLink", rootUrl() + "file/d/" + id + "/view");
        String name = meta.get("name").getAsString();
        if (name.contains(".")) meta.addProperty("fileExtension", name.substring(name.lastIndexOf('.') + 1));
        if (content != null && !meta.get("mimeType").getAsString().equals(FOLDER)) {
            Files.write(new File(dir, id).toPath(), content);
            meta.addProperty("size", String.valueOf(content.length));
        }
        files.put(id, meta);
        save(meta);
        return meta;
    }

    private static boolean shared(JsonObject meta) {
        if (!meta.has("permissions")) return false;
        for (var p : meta.getAsJsonArray("permissions")) {
            if (p.getAsJsonObject().get("type").getAsString().equals("anyone")) return true;
        }
        return false;
    }

    private void save(JsonObject meta) throws IOException {
        Files.writeString(new File(dir, meta.get("id").getAsString() + ".json").toPath(), meta.toString());
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** The bodies of a multipart/related message (each part's headers dropped). */
    private static List<byte[]> parts(byte[] body, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0) break;
            int from = headersEnd + 4;
            int to = next - 2; // the CRLF before the next boundary
            byte[] part = new byte[Math.max(0, to - from)];
            System.arraycopy(body, from, part, 0, part.length);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        sendBytes(ex, status, new Gson().toJson(json).getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    private static void sendBytes(HttpExchange ex, int status, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        send(ex, status, reply);
    }

    /** A files.list query, read by recursive descent and checked against one file's metadata. */
    private static final class Query {
        private static final Pattern TOKEN = Pattern.compile("\\s*('(?:\\\\.|[^'])*'|!=|[=()]|[A-Za-z_]+)");
        private final List<String> tokens = new ArrayList<>();
        private final JsonObject meta;
        private int at;

        Query(String q, JsonObject meta) {
            this.meta = meta;
            Matcher m = TOKEN.matcher(q);
            int end = 0;
            while (m.lookingAt()) {
                tokens.add(m.group(1));
                end = m.end();
                m.region(end, q.length());
            }
            if (!q.substring(end).isBlank()) throw new IllegalArgumentException("Invalid Value: q");
        }

        boolean matches() {
            boolean result = or();
            if (at != tokens.size()) throw new IllegalArgumentException("Invalid Value: q");
            return result;
        }

        private boolean or() {
            boolean result = and();
            while (peek("or")) {
                at++;
                result |= and();
            }
            return result;
        }

        private boolean and() {
            boolean result = not();
            while (peek("and")) {
                at++;
                result &= not();
            }
            return result;
        }

        private boolean not() {
            if (peek("not")) {
                at++;
                return !not();
            }
            if (peek("(")) {
                at++;
                boolean result = or();
                at++; // ")"
                return result;
            }
            String left = tokens.get(at++);
            String op = tokens.get(at++);
            String right = tokens.get(at++);
            if (op.equals("in")) { // 'value' in parents
                JsonArray parents = meta.getAsJsonArray(right);
                return parents != null && parents.toString().contains("\"" + literal(left) + "\"");
            }
            String value = meta.has(left) ? meta.get(left).getAsString() : "";
            String wanted = literal(right);
            // Only =, != and contains are read, unlike Drive, which also accepts <, <=, > and >=
            // (for example modifiedTime > '...'); such a query gets a 400 here because the
            // tokenizer stops at the operator.
            switch (op) {
                case "=": return value.equals(wanted);
                case "!=": return !value.equals(wanted);
                case "contains": return value.contains(wanted);
                default: throw new IllegalArgumentException("Invalid Value: q");
            }
        }

        private boolean peek(String token) {
            return at < tokens.size() && tokens.get(at).equalsIgnoreCase(token);
        }

        private static String literal(String token) {
            return token.startsWith("'") ? token.substring(1, token.length() - 1).replace("\\'", "'") : token;
        }
    }
}
