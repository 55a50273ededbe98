/*
 * Stand-in for the app's server, for local runs and tests: one HTTP request as the handlers read
 * it (method, path, query, headers, body, the path's {variables} and the session cookie).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Call {

    private static final Pattern SESSION = Pattern.compile("pianoSession=([^;,\\s]+)");

    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> headers;
    final byte[] body;
    final Map<String, String> vars = new HashMap<>();

    Call(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    String var(String name) {
        return vars.get(name);
    }

    String query(String name) {
        return query.get(name);
    }

    String header(String name) {
        return headers.get(name.toLowerCase());
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body as an object; an empty or non-object body gives an empty object. */
    JsonObject json() {
        String text = text().trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** A string member of the JSON body, or null. */
    String field(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    Map<String, String> form() {
        return Backend.parseForm(text());
    }

    /** The pianoSession token the app sends in its cookie header, or null. */
    String sessionToken() {
        String cookie = header("cookie");
        if (cookie == null) {
            return null;
        }
        Matcher m = SESSION.matcher(cookie);
        return m.find() ? m.group(1) : null;
    }
}
