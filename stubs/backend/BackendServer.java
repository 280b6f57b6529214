// Stand-in for the app's backend (not the real server): serves the category tree, a category's page of
// records, stores feedback and serves the two agreement pages, from the data files beside it.
// Run: java stubs/backend/BackendServer.java [port] [dataDir]   (defaults 8080, stubs/backend/data)
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    private static final String JSON = "application/json; charset=utf-8";

    private record Rec(String id, String categoryId, String name, String image, String intro, List<String[]> plats) {}

    private final Map<String, Map<String, List<String[]>>> tree = new LinkedHashMap<>(); // group -> sub -> child rows
    private final List<Rec> records = new ArrayList<>();
    private final Map<String, byte[]> agreements = new HashMap<>();
    private final List<String[]> feedback = new CopyOnWriteArrayList<>();
    private final Path images;
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(int port, Path dataDir) throws IOException {
        for (String[] f : readTsv(dataDir.resolve("categories.tsv"), 5)) {
            if (f[0].isEmpty()) throw new IOException("categories.tsv: empty group");
            Map<String, List<String[]>> subs = tree.computeIfAbsent(f[0], k -> new LinkedHashMap<>());
            if (f[1].isEmpty()) continue;
            List<String[]> kids = subs.computeIfAbsent(f[1], k -> new ArrayList<>());
            if (!f[2].isEmpty()) kids.add(f);
        }
        for (String[] f : readTsv(dataDir.resolve("records.tsv"), 6)) {
            List<String[]> plats = new ArrayList<>();
            for (String p : f[5].isEmpty() ? new String[0] : f[5].split("\\|")) {
                String[] parts = p.split(";", 4);
                if (parts.length != 4) throw new IOException("records.tsv: bad platform entry '" + p + "' in record " + f[0]);
                plats.add(parts);
            }
            records.add(new Rec(f[0], f[1], f[2], f[3], f[4], plats));
        }
        for (String name : List.of("user_agreement.html", "privacy_policy.html"))
            agreements.put(name, Files.readAllBytes(dataDir.resolve(name)));
        images = dataDir.resolve("images");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port, Path dataDir) throws IOException { return new BackendServer(port, dataDir); }

    public int port() { return server.getAddress().getPort(); }

    public List<String[]> feedback() { return feedback; }

    public void stop() { server.stop(0); executor.shutdown(); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Path.of(args.length > 1 ? args[1] : "stubs/backend/data"));
        System.out.println("Backend stand-in on http://localhost:" + s.port() + "/");
    }

    private static List<String[]> readTsv(Path file, int cols) throws IOException {
        List<String[]> rows = new ArrayList<>();
        List<String> lines = Files.readAllLines(file, UTF_8);
        for (int i = 1; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            if (f.length != cols) throw new IOException(file.getFileName() + " line " + (i + 1) + ": want " + cols + " columns");
            rows.add(f);
        }
        return rows;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + port()) + "/images/";
            boolean get = ex.getRequestMethod().equals("GET");
            if (path.equals("/feedback")) {
                if (ex.getRequestMethod().equals("POST")) postFeedback(ex);
                else send(ex, 405, JSON, "{\"code\":405,\"msg\":\"method not allowed\"}");
            } else if (get && path.equals("/category/tree")) {
                send(ex, 200, JSON, tree(base));
            } else if (get && path.equals("/record/page")) {
                send(ex, 200, JSON, page(base, query(ex.getRequestURI().getRawQuery())));
            } else if (get && path.startsWith("/agreement/") && agreements.containsKey(path.substring(11))) {
                send(ex, 200, "text/html; charset=utf-8", agreements.get(path.substring(11)));
            } else if (get && path.startsWith("/images/") && isImage(path.substring(8))) {
                send(ex, 200, "image/png", Files.readAllBytes(images.resolve(path.substring(8))));
            } else {
                send(ex, 404, JSON, "{\"code\":404,\"msg\":\"not found\"}");
            }
        } finally {
            ex.close();
        }
    }

    private boolean isImage(String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("..") && Files.isRegularFile(images.resolve(name));
    }

    private String tree(String base) {
        StringJoiner groups = new StringJoiner(",", "[", "]");
        for (var g : tree.entrySet()) {
            StringJoiner subs = new StringJoiner(",", "[", "]");
            for (var s : g.getValue().entrySet()) {
                StringJoiner kids = new StringJoiner(",", "[", "]");
                for (String[] c : s.getValue())
                    kids.add("{\"id\":" + quote(c[2]) + ",\"name\":" + quote(c[3]) + ",\"picUrl\":" + quote(base + c[4]) + "}");
                subs.add("{\"name\":" + quote(s.getKey()) + ",\"childs\":" + kids + "}");
            }
            groups.add("{\"name\":" + quote(g.getKey()) + ",\"childs\":" + subs + "}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":" + groups + "}";
    }

    private String page(String base, Map<String, String> q) {
        int current = Math.max(1, number(q.get("current"), 1)), size = Math.max(1, number(q.get("size"), 10));
        List<Rec> hits = records.stream().filter(r -> r.categoryId().equals(q.get("categoryId"))).toList();
        int total = hits.size(), pages = (int) ((total + (long) size - 1) / size);
        long from = (long) (current - 1) * size;
        StringJoiner list = new StringJoiner(",", "[", "]");
        for (long i = from; i < Math.min(total, from + size); i++) {
            Rec r = hits.get((int) i);
            StringJoiner plats = new StringJoiner(",", "[", "]");
            for (String[] p : r.plats())
                plats.add("{\"platName\":" + quote(p[0]) + ",\"platImage\":" + quote(base + p[1])
                        + ",\"androidCode\":" + quote(p[2]) + ",\"targetUrl\":" + quote(p[3]) + "}");
            list.add("{\"id\":" + quote(r.id()) + ",\"name\":" + quote(r.name()) + ",\"image\":" + quote(base + r.image())
                    + ",\"introduction\":" + quote(r.intro()) + ",\"categoryId\":" + quote(r.categoryId())
                    + ",\"platInfoList\":" + plats + "}");
        }
        return "{\"code\":0,\"ok\":true,\"data\":{\"current\":" + current + ",\"size\":" + size + ",\"total\":" + total
                + ",\"pages\":" + pages + ",\"optimizeCountSql\":true,\"searchCount\":true,\"orders\":[],\"records\":" + list + "}}";
    }

    private void postFeedback(HttpExchange ex) throws IOException {
        Map<String, String> body = new JsonReader(new String(ex.getRequestBody().readAllBytes(), UTF_8)).object();
        if (body == null) {
            send(ex, 400, JSON, "{\"code\":400,\"msg\":\"bad request\"}");
        } else if (body.get("feedback") == null || body.get("feedback").trim().isEmpty()) {
            send(ex, 200, JSON, "{\"code\":1,\"msg\":\"请填写反馈内容\"}");
        } else {
            feedback.add(new String[] {body.get("feedback"), body.getOrDefault("contact", "")});
            send(ex, 200, JSON, "{\"code\":0,\"msg\":\"ok\"}");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = part.split("=", 2);
            try {
                q.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            } catch (IllegalArgumentException e) { /* bad %-escape: ignore the parameter */ }
        }
        return q;
    }

    private static int number(String s, int fallback) {
        try { return s == null ? fallback : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            int k = "\"\\\n\r\t".indexOf(c);
            if (k >= 0) b.append('\\').append("\"\\nrt".charAt(k));
            else b.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }

    /** Reads one flat JSON object; keeps string values, skips number/true/false/null; null if not such an object. */
    private static final class JsonReader {
        private final String s;
        private int i;

        JsonReader(String s) { this.s = s; }

        Map<String, String> object() {
            Map<String, String> m = new LinkedHashMap<>();
            if (!eat('{')) return null;
            if (eat('}')) return atEnd() ? m : null;
            do {
                String key = eat('"') ? string() : null;
                if (key == null || !eat(':')) return null;
                if (eat('"')) {
                    String v = string();
                    if (v == null) return null;
                    m.put(key, v);
                } else {
                    int start = i;
                    while (i < s.length() && ",} \t\r\n".indexOf(s.charAt(i)) < 0) i++;
                    if (!s.substring(start, i).matches("true|false|null|-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")) return null;
                }
            } while (eat(','));
            return eat('}') && atEnd() ? m : null;
        }

        private void skipSpace() { while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) i++; }

        private boolean eat(char c) {
            skipSpace();
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private boolean atEnd() { skipSpace(); return i == s.length(); }

        /** The rest of a string whose opening quote was eaten, or null if malformed. */
        private String string() {
            StringBuilder b = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c < 0x20) return null;
                if (c != '\\') { b.append(c); continue; }
                if (i >= s.length()) return null;
                char e = s.charAt(i++);
                int k = "\"\\/bfnrt".indexOf(e);
                if (k >= 0) b.append("\"\\/\b\f\n\r\t".charAt(k));
                else if (e != 'u' || i + 4 > s.length() || !s.substring(i, i + 4).matches("[0-9a-fA-F]{4}")) return null;
                else { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
            }
            return null;
        }
    }
}
