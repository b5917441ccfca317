/*
 * Stand-in for the app's servers, which can't be reached from here: one small HTTP server on
 * 127.0.0.1, port 80, and port 443 with TLS, answering every server name of the app (stubs/hosts
 * points those names here). Its lists come from the files in stubs/server/data, one JSON object a
 * line; it filters them, and it keeps what the app sends it (registered users, results,
 * reservations) while it runs.
 *
 * Run it by itself (as root, for the low ports): java stubs/server/stub/StubServer.java
 */
package stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final String OK = "{\"error\":false}";

    /** Registered users by e-mail; each holds the form it registered with. */
    private static final Map<String, Map<String, String>> USERS = new ConcurrentHashMap<>();
    /** The forms the app posted, in order. */
    public static final List<Map<String, String>> RESULTS = new CopyOnWriteArrayList<>();
    public static final List<Map<String, String>> RESERVATIONS = new CopyOnWriteArrayList<>();
    /** The paths asked for over plain HTTP, not TLS. */
    public static final List<String> CLEARTEXT = new CopyOnWriteArrayList<>();

    private static HttpServer http;
    private static HttpsServer https;
    /** Made once a run: the app's JVM reads the trust store only once. */
    private static SSLContext tls;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on 127.0.0.1:80 and 127.0.0.1:443; data from " + DATA.toAbsolutePath());
    }

    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        if (tls == null) {
            tls = tls();
        }
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", StubServer::handle);
        https.start();
        http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        http.createContext("/", StubServer::handle);
        http.start();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            https.stop(0);
            http = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = form(new String(readAll(exchange.getRequestBody()), UTF_8));
            String last = path.substring(path.lastIndexOf('/') + 1);
            if (!(exchange instanceof HttpsExchange)) {
                CLEARTEXT.add(path);
            }
            if (path.startsWith("/index.php/rest/hospital/hospitals/city/")) {
                send(exchange, list("clinics", "city_id", last));
            } else if (path.equals("/mobile_api/public_html/") && "results".equals(query.get("page"))) {
                RESULTS.add(form);
                send(exchange, OK);
            } else if (path.equals("/mobile_api/public_html/") && query.containsKey("page")) {
                send(exchange, list(query.get("page"), null, null));
            } else if (path.equals("/areas")) {
                send(exchange, list("areas", null, null));
            } else if (path.startsWith("/cities/")) {
                send(exchange, list("cities", "area_id", last));
            } else if (path.startsWith("/doctors/")) {
                send(exchange, list("doctors", "clinic_id", last));
            } else if (path.equals("/reservation")) {
                send(exchange, reserve(form));
            } else if (path.equals("/register.php")) {
                send(exchange, register(form));
            } else if (path.equals("/login.php")) {
                send(exchange, login(form));
            } else {
                image(exchange, last);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** The objects of a data file as a JSON array, or those whose field key has the given value. */
    private static String list(String name, String key, String value) throws IOException {
        StringJoiner items = new StringJoiner(",\n", "[\n", "\n]\n");
        for (String item : items(name, key, value)) {
            items.add(item);
        }
        return items.toString();
    }

    private static List<String> items(String name, String key, String value) throws IOException {
        Path file = DATA.resolve(name + ".jsonl");
        if (!Files.isRegularFile(file)) {
            throw new IOException("no list " + name);
        }
        List<String> items = new ArrayList<>();
        for (String item : Files.readAllLines(file, UTF_8)) {
            if (item.startsWith("{") && (key == null || value.equals(field(item, key)))) {
                items.add(item);
            }
        }
        return items;
    }

    private static String field(String object, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(object);
        return m.find() ? m.group(1) : null;
    }

    private static String reserve(Map<String, String> form) throws IOException {
        String doctorId = form.getOrDefault("doctor_id", "");
        if (items("doctors", "id", doctorId).isEmpty()) {
            return refusal("Врач не найден");
        }
        RESERVATIONS.add(form);
        return OK;
    }

    private static String register(Map<String, String> form) {
        String email = form.getOrDefault("email", "");
        if (email.isEmpty() || form.getOrDefault("password", "").isEmpty()) {
            return refusal("Укажите e-mail и пароль");
        }
        if (USERS.putIfAbsent(email, form) != null) {
            return refusal("Этот e-mail уже зарегистрирован");
        }
        return user(form);
    }

    private static String login(Map<String, String> form) {
        Map<String, String> user = USERS.get(form.getOrDefault("email", ""));
        if (user == null || !user.get("password").equals(form.get("password"))) {
            return refusal("Неверный e-mail или пароль");
        }
        return user(user);
    }

    private static String user(Map<String, String> user) {
        StringJoiner fields = new StringJoiner(",", "{\"error\":false,\"user\":{", "}}");
        for (String key : new String[]{"name", "email", "phone", "city"}) {
            fields.add(quote(key) + ":" + quote(user.getOrDefault(key, "")));
        }
        return fields.toString();
    }

    private static String refusal(String message) {
        return "{\"error\":true,\"error_msg\":" + quote(message) + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** A picture the lists name, by its file name. */
    private static void image(HttpExchange exchange, String name) throws IOException {
        Path file = DATA.resolve("images").resolve(name);
        if (name.isEmpty() || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] png = Files.readAllBytes(file);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        exchange.getResponseBody().write(png);
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }

    private static Map<String, String> form(String encoded) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            form.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * A key for api.example and portal.example made now with keytool, and the trust store that the app's JVM reads
     * (javax.net.ssl.trustStore) holding its certificate.
     */
    private static SSLContext tls() throws Exception {
        File trustStore = new File(System.getProperty("javax.net.ssl.trustStore", "target/tls/truststore.p12"));
        File dir = trustStore.getAbsoluteFile().getParentFile();
        File keyStore = new File(dir, "server.p12");
        File cert = new File(dir, "server.cer");
        dir.mkdirs();
        keyStore.delete();
        trustStore.delete();
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        run(keytool, "-genkeypair", "-alias", "api", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=api.example", "-ext", "SAN=dns:api.example,dns:portal.example", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", "changeit", "-keypass", "changeit");
        run(keytool, "-exportcert", "-alias", "api", "-keystore", keyStore.getPath(), "-storepass", "changeit",
                "-file", cert.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "api", "-file", cert.getPath(), "-storetype", "PKCS12",
                "-keystore", trustStore.getPath(), "-storepass", "changeit");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, "changeit".toCharArray());
        // Under Robolectric, Conscrypt comes first and the JDK's own TLS can't start beside it.
        SSLContext context = SSLContext.getInstance("TLS", Security.getProvider("Conscrypt") != null ? "Conscrypt" : "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(readAll(p.getInputStream()), UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + "\n" + out);
        }
    }
}
