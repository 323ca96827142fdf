// Stand-in for the servers the app calls (backend.example, api.example, files.example, image hosts): a local HTTP
// server reached through the JVM's http.proxyHost/http.proxyPort, so the app's own URLs stay unchanged. Test class path only.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    private static final String[] PROPS = {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts"};

    /** One request as the server saw it. headers are case-insensitive; cookies come from every Cookie header. */
    public static final class Request {
        public final String method, host, path, body;
        public final Map<String, String> query, form, cookies;
        public final Map<String, List<String>> headers;

        Request(String method, String host, String path, Map<String, String> query, Map<String, String> form, String body,
                Map<String, List<String>> headers, Map<String, String> cookies) {
            this.method = method; this.host = host; this.path = path; this.query = query; this.form = form;
            this.body = body; this.headers = headers; this.cookies = cookies;
        }

        @Override
        public String toString() {
            return method + " " + host + path + " query=" + query + " form=" + form + " cookies=" + cookies;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, List<String>> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final String[] saved = new String[PROPS.length];

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts on a free port of 127.0.0.1 and routes the JVM's plain-HTTP traffic to it. */
    public static Backend start() {
        try {
            Backend b = new Backend();
            b.server.start();
            for (int i = 0; i < PROPS.length; i++) b.saved[i] = System.getProperty(PROPS[i]);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(b.server.getAddress().getPort()));
            System.setProperty("http.nonProxyHosts", "");
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The whole body (envelope included) answered for host+path, e.g. "backend.example/autoApp/a/applogin". With later
     * bodies, each request takes the next one and the last one stays (e.g. a list's first page, then an empty page).
     */
    public Backend answer(String hostAndPath, String jsonBody, String... later) {
        List<String> bodies = new ArrayList<>();
        bodies.add(jsonBody);
        Collections.addAll(bodies, later);
        answers.put(hostAndPath, bodies);
        return this;
    }

    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The latest request whose path ends with pathSuffix, or null. */
    public Request last(String pathSuffix) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith(pathSuffix)) return requests.get(i);
        }
        return null;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        for (int i = 0; i < PROPS.length; i++) {
            if (saved[i] == null) System.clearProperty(PROPS[i]); else System.setProperty(PROPS[i], saved[i]);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                headers.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).addAll(e.getValue());
            }
            String host = uri.getHost();
            if (host == null && headers.containsKey("Host")) host = headers.get("Host").get(0).replaceFirst(":\\d+$", "");
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            List<String> type = headers.get("Content-Type");
            boolean isForm = type != null && type.get(0).startsWith("application/x-www-form-urlencoded");
            Map<String, String> cookies = new LinkedHashMap<>();
            for (String line : headers.getOrDefault("Cookie", Collections.emptyList())) {
                for (String part : line.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
            requests.add(new Request(ex.getRequestMethod(), host, uri.getPath(), decode(uri.getRawQuery()),
                    isForm ? decode(body) : Collections.emptyMap(), body, headers, cookies));
            List<String> bodies = answers.get(host + uri.getPath());
            String answer;
            if (bodies == null) {
                answer = null;
            } else {
                synchronized (bodies) {
                    answer = bodies.size() > 1 ? bodies.remove(0) : bodies.get(0);
                }
            }
            byte[] out = (answer == null ? "" : answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> decode(String encoded) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
