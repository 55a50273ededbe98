/*
 * Stand-in for the app's server, for local runs and tests (not the real service).
 *
 * A small HTTP/1.1 server on 127.0.0.1 that answers every endpoint the app's Retrofit interfaces
 * declare, from in-memory state seeded from seed.json. It writes its own HTTP (no
 * com.sun.net.httpserver) because the app stores the session only from a header named exactly
 * "set-cookie" in lower case, and the JDK server capitalises header names.
 *
 * Base URLs: every interface names absolute paths ("/customer-management-api/...") or paths that
 * no two bases share, so one server at the root stands for all of them. Point the settings at
 * http://127.0.0.1:<port> (no trailing slash; the app appends "/oauth_redirect" and paths to it):
 *   EnvironmentConfiguration.baseUrl / getBaseUrl()          -> http://127.0.0.1:<port>
 *   EnvironmentConfiguration.nectarHotelsBaseUrl             -> http://127.0.0.1:<port>
 *   EnvironmentConfig.getBaseUrl() / baseUrl                 -> http://127.0.0.1:<port>
 *   EnvironmentConfig.getHotelsBaseUrl()                     -> http://127.0.0.1:<port>
 * Retrofit takes that value as it is (a URL without a path has the path "/"), and the app's own
 * joins (baseUrl + "/oauth_redirect", url.replace(baseUrl, "")) need it without a trailing slash.
 * The website pages the app opens (EnvironmentConfig.getNectarBaseUrl(), EnvironmentConfiguration
 * .nectarBaseUrl / getWebsiteUrl(): /about/privacy-and-legal/..., /nectar-app, /contact) and the
 * personalised-ads page (EnvironmentConfiguration.personalisedAdsUrl -> http://127.0.0.1:<port>/personalised-ads)
 * are served too, so those settings take the same value; so is the hotels brand's site (/hotels-site, sent
 * in the brand's detail with this address), which knows the customer by the pianoSessionHotels cookie.
 * The identity provider (OIDC discovery, web login, token endpoint) is served by the same server;
 * GET /identity-registration-api/progressive/identity-login tells its login URL. As AppAuth's issuer
 * discovery takes https only, the same routes are also served over https on a second port
 * (identityUrl(), https://127.0.0.1:<port>), with the stand-in's own self-signed certificate for
 * 127.0.0.1 (identity.p12, password "stand-in"), and the identity provider's URLs name that address.
 *
 * Run on its own:  mvn -f stubs/backend/pom.xml compile exec:java -Dexec.args=8089
 *                  or java -cp backend-1.0.jar:gson-2.11.0.jar stubs.backend.Backend [port]
 * In-process:      Backend b = Backend.start(0); b.baseUrl(); b.state(); b.stop();
 *                  b.signIn(authorizeUrl, email, password) -> the redirect a browser would hand back
 *                  b.signInCode(authorizeUrl, email, code) -> the same after the texted code (2FA customers)
 */
package stubs.backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    private final ServerSocket socket;
    /** The identity provider's https listener. */
    private final ServerSocket tlsSocket;
    private final KeyStore identityKeys;
    private final Store store;
    private final Router router = new Router();
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final String baseUrl;
    private static final char[] IDENTITY_PASSWORD = "stand-in".toCharArray();

    private Backend(int port) throws IOException {
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        baseUrl = "http://127.0.0.1:" + socket.getLocalPort();
        store = Store.seeded(baseUrl);
        try (InputStream in = Backend.class.getResourceAsStream("/identity.p12")) {
            identityKeys = KeyStore.getInstance("PKCS12");
            identityKeys.load(in, IDENTITY_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(identityKeys, IDENTITY_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            tlsSocket = tls.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        store.identityUrl = "https://127.0.0.1:" + tlsSocket.getLocalPort();
        SessionRoutes.register(router, store);
        RegistrationRoutes.register(router, store);
        CustomerRoutes.register(router, store);
        CustomerRoutes.registerUndeclared(router, store);
        OfferRoutes.register(router, store);
        RewardRoutes.register(router, store);
        WalletRoutes.register(router, store);
        CampaignRoutes.register(router, store);
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        for (ServerSocket listener : new ServerSocket[] {backend.socket, backend.tlsSocket}) {
            Thread acceptor = new Thread(() -> backend.acceptLoop(listener), "backend-stand-in-accept");
            acceptor.setDaemon(true);
            acceptor.start();
        }
        return backend;
    }

    /** The base URL without a trailing slash, e.g. http://127.0.0.1:41234 */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The identity provider's https address, e.g. https://127.0.0.1:41235 */
    public String identityUrl() {
        return store.identityUrl;
    }

    /** The self-signed certificate of the identity provider's https listener, which a phone that uses it trusts. */
    public X509Certificate identityCertificate() {
        try {
            return (X509Certificate) identityKeys.getCertificate("identity");
        } catch (java.security.KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state the handlers work on, for tests to read what the stand-in now holds. */
    public Store state() {
        return store;
    }

    /**
     * Does what a browser does on the identity provider's login page: takes the authorize URL the
     * app opened (with its redirect_uri, code_challenge and state), posts the e-mail and password to
     * the form, and returns the redirect with the code that the app then receives; null when the
     * form refuses the e-mail or password.
     */
    public String signIn(String authorizeUrl, String email, String password) throws IOException {
        String[] answer = postLogin(authorizeUrl, Map.of("email", email, "password", password));
        return answer[0];
    }

    /**
     * The login page's second step for a customer with 2FA, after signIn: posts the texted code
     * with the e-mail and returns the redirect with the code, or the page's error when it refuses the code.
     */
    public String signInCode(String authorizeUrl, String email, String code) throws IOException {
        String[] answer = postLogin(authorizeUrl, Map.of("email", email, "code", code));
        return answer[0] != null ? answer[0] : answer[1].replaceFirst("(?s).*<p id=\"error\">([^<]*)</p>.*", "$1");
    }

    /** Posts the login form with the authorize URL's parameters; gives the redirect (or null) and the page. */
    private String[] postLogin(String authorizeUrl, Map<String, String> fields) throws IOException {
        int q = authorizeUrl.indexOf('?');
        Map<String, String> params = parseForm(q < 0 ? "" : authorizeUrl.substring(q + 1));
        params.putAll(fields);
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(p.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/oauth2/auth").openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        String location = connection.getHeaderField("Location");
        InputStream page = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        String html = page == null ? "" : new String(page.readAllBytes(), StandardCharsets.UTF_8);
        connection.disconnect();
        return new String[] {status == 302 ? location : null, html};
    }

    public void stop() {
        try {
            socket.close();
            tlsSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        workers.shutdownNow();
    }

    /** Runs the stand-in until the process is stopped; the argument is the port (default 8089, 0 = any free port). */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Backend backend = start(port);
        System.out.println("Backend stand-in listening on " + backend.baseUrl() + " and " + backend.identityUrl());
        Thread.currentThread().join();
    }

    private void acceptLoop(ServerSocket listener) {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                workers.execute(() -> serve(client));
            } catch (IOException e) {
                if (!listener.isClosed()) {
                    System.err.println("backend stand-in: " + e);
                }
            }
        }
    }

    private void serve(Socket client) {
        try (client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            Call call = read(in);
            if (call == null) {
                return;
            }
            Reply reply;
            synchronized (store) {
                reply = router.dispatch(call);
            }
            write(out, call, reply);
        } catch (IOException e) {
            System.err.println("backend stand-in: " + e);
        }
    }

    private static Call read(InputStream in) throws IOException {
        String requestLine = line(in);
        if (requestLine == null || requestLine.isEmpty()) {
            return null;
        }
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) {
            return null;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
            int colon = h.indexOf(':');
            if (colon > 0) {
                String name = h.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = h.substring(colon + 1).trim();
                headers.merge(name, value, (a, b) -> a + "; " + b);
            }
        }
        byte[] body;
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            for (int size = Integer.parseInt(line(in).split(";")[0].trim(), 16); size > 0;
                    size = Integer.parseInt(line(in).split(";")[0].trim(), 16)) {
                buffer.write(in.readNBytes(size));
                line(in);
            }
            for (String t = line(in); t != null && !t.isEmpty(); t = line(in)) {
                // trailers are ignored
            }
            body = buffer.toByteArray();
        } else {
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            body = in.readNBytes(length);
        }
        String target = parts[1];
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = parseForm(q < 0 ? "" : target.substring(q + 1));
        return new Call(parts[0].toUpperCase(Locale.ROOT), path, query, headers, body);
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                buffer.write(b);
            }
        }
        if (b == -1 && buffer.size() == 0) {
            return null;
        }
        return buffer.toString(StandardCharsets.ISO_8859_1);
    }

    private static void write(OutputStream out, Call call, Reply reply) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(reply.status).append(' ').append(reason(reply.status)).append("\r\n");
        for (String[] h : reply.headers) {
            // Names are written as given: the app matches "set-cookie" in lower case.
            head.append(h[0]).append(": ").append(h[1]).append("\r\n");
        }
        byte[] body = "HEAD".equals(call.method) ? new byte[0] : reply.body;
        if (reply.contentType != null) {
            head.append("Content-Type: ").append(reply.contentType).append("\r\n");
        }
        head.append("Content-Length: ").append(reply.body.length).append("\r\n");
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 302: return "Found";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return "Status";
        }
    }
}
