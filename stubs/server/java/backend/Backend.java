// Stand-in backend written for this project: a small HTTPS server that replaces the app's REST backend.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.firebase.StandinSupport;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Entry point. start() binds 127.0.0.1:${backend.port} (default 443) with the PKCS12 key store
 * ${backend.keystore} (password ${backend.keystore.password}, default "changeit") and serves every
 * host the app names; requests are routed by the path after the host (Api, Pages). The store is
 * kept in backend.json in the Firebase stand-ins' folder (StandinSupport.baseDir()): read when the
 * class loads, saved after each request, so a later JVM finds the accounts and cards of an earlier one.
 */
public final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static volatile Store store = load();
    private static HttpsServer server;

    private Backend() {
    }

    /** Starts the server once; later calls return at once. Threads are daemons. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            int port = Integer.getInteger("backend.port", 443);
            String path = System.getProperty("backend.keystore");
            if (path == null) throw new IllegalStateException("system property backend.keystore is not set");
            char[] pw = System.getProperty("backend.keystore.password", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(path)) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("backend.host", "127.0.0.1")), port), 50);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", Backend::handle);
            // The JDK's dispatcher thread takes the daemon flag of the thread that starts it.
            Thread starter = new Thread(s::start, "backend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("backend could not start: " + e, e);
        }
    }

    /** Forgets all state (accounts, cards, friends, files, ...), also the saved store. */
    public static void reset() {
        store = new Store();
        file().delete();
    }

    /** Starts over from the saved store, as the backend of a new JVM does. */
    public static void restart() {
        store = load();
    }

    private static File file() {
        return new File(StandinSupport.baseDir(), "backend.json");
    }

    private static Store load() {
        try {
            Store saved = GSON.fromJson(new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8), Store.class);
            return saved != null ? saved : new Store();
        } catch (IOException | RuntimeException none) {
            return new Store();
        }
    }

    private static void save(Store s) {
        File tmp = new File(file().getPath() + ".tmp");
        try {
            Files.write(tmp.toPath(), GSON.toJson(s).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file().toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            System.err.println("backend: the store was not saved to " + file() + ": " + e);
        }
    }

    /** The live state, for tests that seed or inspect it. */
    public static Store store() {
        return store;
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** One parsed request: form, query and multipart fields in params, uploaded files in files. */
    static final class Req {
        String method, host, path, contentType = "";
        byte[] body = new byte[0];
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();

        /** A field, or "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }
    }

    /** A reply that is not JSON (pages, images, redirects, errors). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Raw notFound() {
            return new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Raw raw;
        try {
            Req q = parse(ex);
            Object result;
            Store s = store;
            synchronized (s) {
                result = Pages.route(q, s);
                if (result == null) result = Api.route(q, s);
                if (s == store) save(s);
            }
            if (result == null) raw = Raw.notFound();
            else if (result instanceof Raw) raw = (Raw) result;
            else raw = new Raw(200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            raw = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(raw.status, head || raw.body.length == 0 ? -1 : raw.body.length);
        if (!head && raw.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.body);
            }
        }
        ex.close();
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        q.path = ex.getRequestURI().getPath();
        ex.getRequestHeaders().forEach((k, v) -> q.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        q.contentType = ct == null ? "" : ct;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            q.body = out.toByteArray();
        }
        decodeForm(ex.getRequestURI().getRawQuery(), q.params);
        String lct = q.contentType.toLowerCase();
        if (lct.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(q.body, StandardCharsets.UTF_8), q.params);
        } else if (lct.startsWith("multipart/form-data")) {
            int b = lct.indexOf("boundary=");
            if (b >= 0) Multipart.parse(q, q.contentType.substring(b + 9).replace("\"", "").trim());
        }
        return q;
    }

    static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Lenient multipart reader: the app writes closing boundaries between parts. */
    static final class Multipart {
        static void parse(Req q, String boundary) {
            byte[] body = q.body;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                int next = indexOf(body, delim, start);
                int end = next < 0 ? body.length : next;
                part(q, body, start, end);
                pos = next;
            }
        }

        private static void part(Req q, byte[] b, int start, int end) {
            if (start + 1 < end && b[start] == '-' && b[start + 1] == '-') return;
            if (start + 1 < end && b[start] == '\r' && b[start + 1] == '\n') start += 2;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) return;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = end;
            if (dataEnd - 2 >= dataStart && b[dataEnd - 2] == '\r' && b[dataEnd - 1] == '\n') dataEnd -= 2;
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name == null) return;
            byte[] data = java.util.Arrays.copyOfRange(b, dataStart, Math.max(dataStart, dataEnd));
            if (filename != null) {
                q.files.put(name, data);
                q.fileNames.put(name, filename);
            } else {
                q.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }

        private static String attr(String head, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
