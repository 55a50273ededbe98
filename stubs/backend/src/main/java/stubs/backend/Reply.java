/*
 * Stand-in for the app's server, for local runs and tests: one HTTP answer (status, headers,
 * body).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;
    final List<String[]> headers = new ArrayList<>();

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(Object value) {
        return json(200, value);
    }

    static Reply json(int status, Object value) {
        return new Reply(status, "application/json",
                GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with an empty body, for calls that return Void or nothing to read. */
    static Reply ok() {
        return new Reply(200, null, new byte[0]);
    }

    static Reply text(String contentType, String text) {
        return new Reply(200, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply html(int status, String html) {
        return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] bytes) {
        return new Reply(200, contentType, bytes);
    }

    static Reply redirect(String location) {
        return new Reply(302, null, new byte[0]).header("Location", location);
    }

    Reply header(String name, String value) {
        headers.add(new String[] {name, value});
        return this;
    }

    /** Hands the app its session the way it reads it: a lower-case set-cookie header. */
    Reply session(String token) {
        return header("set-cookie", "pianoSession=" + token);
    }
}
