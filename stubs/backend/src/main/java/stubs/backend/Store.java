/*
 * Stand-in for the app's server, for local runs and tests: the in-memory state the handlers work
 * on, seeded from seed.json (customers, offers, rewards, brands, transactions, campaigns,
 * documents). Tests read it to check what the stand-in holds after the app has acted.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

public final class Store {

    private static final SecureRandom RANDOM = new SecureRandom();

    final String baseUrl;
    /** The identity provider's https address (Backend's second listener), which its URLs name */
    String identityUrl;
    final JsonObject root;
    /** session token -> customer e-mail */
    final Map<String, String> sessions = new HashMap<>();
    /** authorisation code from the web login -> the login it stands for */
    final Map<String, JsonObject> authCodes = new HashMap<>();
    /** registration or login token -> the draft it carries */
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** wrong 2FA codes in a row, by e-mail and purpose; a new code starts the count again */
    final Map<String, Integer> failedCodes = new HashMap<>();
    /** every 2FA code sent, as the SMS or e-mail outbox: {sentTo, sentBy, code, purpose} */
    final JsonArray outbox = new JsonArray();

    private Store(String baseUrl, JsonObject root) {
        this.baseUrl = baseUrl;
        this.root = root;
    }

    static Store seeded(String baseUrl) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json missing from the classpath");
            }
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            return new Store(baseUrl, root);
        }
    }

    // ---- read access for tests -------------------------------------------------------------

    /** The stored customer with this e-mail (ignoring case), or null. */
    public synchronized JsonObject customer(String email) {
        for (JsonElement e : root.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("email").getAsString().equalsIgnoreCase(email)) {
                return c;
            }
        }
        return null;
    }

    public synchronized List<String> customerEmails() {
        List<String> emails = new ArrayList<>();
        root.getAsJsonArray("customers").forEach(e -> emails.add(e.getAsJsonObject().get("email").getAsString()));
        return emails;
    }

    public synchronized int balance(String email) {
        return customer(email).get("balance").getAsInt();
    }

    /** Ids of the offers the customer has saved (loaded or bookmarked). */
    public synchronized List<String> savedOfferIds(String email) {
        JsonObject c = customer(email);
        List<String> ids = new ArrayList<>();
        for (JsonElement o : root.getAsJsonArray("offers")) {
            String id = o.getAsJsonObject().get("id").getAsString();
            if (OfferRoutes.isSaved(c, id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    public synchronized JsonArray vouchers(String email) {
        return customer(email).getAsJsonArray("vouchers");
    }

    /** The card and key-tag requests recorded for the customer: {replacementType, cardType, number, requestedOn}. */
    public synchronized JsonArray cardRequests(String email) {
        return customer(email).getAsJsonArray("cardRequests");
    }

    /** The last 2FA code sent to anyone, or null. */
    public synchronized String lastCode() {
        return outbox.isEmpty() ? null
                : outbox.get(outbox.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    public synchronized JsonArray outbox() {
        return outbox;
    }

    /** The sign-up draft of this e-mail address (what the sign-up steps have recorded), or null. */
    public synchronized JsonObject draft(String email) {
        return tokens.values().stream().filter(d -> email.equalsIgnoreCase(str(d, "email"))).findFirst().orElse(null);
    }

    /** The e-mail of the customer a session token belongs to, or null. */
    public synchronized String sessionOwner(String token) {
        return sessions.get(token);
    }

    public synchronized boolean hasSession(String email) {
        return sessions.containsValue(email);
    }

    /** Any other part of the state, by its seed name (offers, rewards, brands, ...). */
    public synchronized JsonElement get(String name) {
        return root.get(name);
    }

    // ---- helpers for the handlers ----------------------------------------------------------

    /** The customer whose session the call carries; 401 (the app's log-out error) without one. */
    JsonObject requireCustomer(Call call) {
        String token = call.sessionToken();
        String email = token == null ? null : sessions.get(token);
        JsonObject c = email == null ? null : customer(email);
        if (c == null) {
            throw ApiError.unauthorised();
        }
        return c;
    }

    JsonObject customerByCollectorId(String collectorId) {
        for (JsonElement e : root.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (collectorId(c).equals(collectorId) || c.get("cardNumber").getAsString().equals(collectorId)) {
                return c;
            }
        }
        return null;
    }

    /** Opens a session for the customer and returns its token. */
    String openSession(JsonObject customer) {
        String token = newToken();
        sessions.put(token, customer.get("email").getAsString());
        return token;
    }

    void closeSessions(String token) {
        sessions.remove(token);
    }

    /** Sends a fresh 6-digit code to the customer's phone (or e-mail) and records it in the outbox. */
    JsonObject sendCode(JsonObject customer, String sentBy, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject sent = new JsonObject();
        sent.addProperty("sentBy", sentBy);
        sent.addProperty("sentTo", "EMAIL".equals(sentBy) ? maskEmail(str(customer, "email"))
                : maskPhone(str(customer, "mobileNumber")));
        sent.addProperty("email", str(customer, "email"));
        sent.addProperty("code", code);
        sent.addProperty("purpose", purpose);
        int count = 0;
        for (JsonElement e : outbox) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("email").getAsString().equals(str(customer, "email")) && o.get("purpose").getAsString().equals(purpose)) {
                count++;
            }
        }
        sent.addProperty("codeResendCount", count);
        outbox.add(sent);
        failedCodes.remove(str(customer, "email") + "/" + purpose);
        return sent;
    }

    /** Checks a 2FA code against the last one sent for that purpose; status 21 when it doesn't match, 20 from the third wrong code. */
    void checkCode(JsonObject customer, String purpose, String code) {
        String expected = null;
        for (JsonElement e : outbox) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("email").getAsString().equals(str(customer, "email")) && o.get("purpose").getAsString().equals(purpose)) {
                expected = o.get("code").getAsString();
            }
        }
        String key = str(customer, "email") + "/" + purpose;
        if (expected == null || !expected.equals(code)) {
            int failures = failedCodes.merge(key, 1, Integer::sum);
            if (failures >= 3) {
                throw ApiError.twoFactor(20, "Too many wrong codes. Ask for a new one.");
            }
            throw ApiError.twoFactor(21, "The code you entered is incorrect.");
        }
        failedCodes.remove(key);
    }

    static String collectorId(JsonObject customer) {
        return "98263000" + customer.get("cardNumber").getAsString();
    }

    static String hash(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String newToken() {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    static String newNumber(int digits) {
        StringBuilder s = new StringBuilder();
        s.append(1 + RANDOM.nextInt(9));
        while (s.length() < digits) {
            s.append(RANDOM.nextInt(10));
        }
        return s.toString();
    }

    static String now() {
        return Instant.now().toString();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    static JsonObject object(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) {
            o.add(name, new JsonObject());
        }
        return o.getAsJsonObject(name);
    }

    static String maskPhone(String phone) {
        if (phone == null || phone.length() < 3) {
            return "";
        }
        return "*".repeat(phone.length() - 3) + phone.substring(phone.length() - 3);
    }

    static String maskEmail(String email) {
        int at = email == null ? -1 : email.indexOf('@');
        if (at < 1) {
            return "";
        }
        return email.charAt(0) + "***" + email.substring(at);
    }
}
