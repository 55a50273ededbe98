/*
 * Stand-in for the app's server, for local runs and tests: platform status, upgrade check, feature
 * flags, sessions and 2FA, and the identity provider's sign-in (OIDC discovery, web login page,
 * token endpoint, logout). The sign-in pages are a plain stand-in that lets the app's code run:
 * the login form checks the e-mail and password against the stored customer and redirects with a
 * code, which the session and token endpoints turn into a session for that customer. A customer
 * with 2FA is asked on the page for the code texted after the password, and redirected once it is right;
 * one whose second factor is checked in the app (twoFactorInApp) is held back at the 2fa-check for its code.
 */
package stubs.backend;

import static stubs.backend.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class SessionRoutes {

    private SessionRoutes() {
    }

    static void register(Router r, Store s) {
        // ---- platform status, upgrade, flags
        r.add("GET", "/anonymous-platform-status-api/feature/available/{feature}", c -> {
            JsonObject out = new JsonObject();
            String feature = c.var("feature");
            JsonElement state = s.root.getAsJsonObject("platform").get(feature);
            out.addProperty(feature, state == null ? "OK" : state.getAsString());
            return Reply.json(out);
        });
        r.add("GET", "/anonymous-platform-status-api/feature/flags", c -> Reply.json(s.root.get("featureFlags")));
        r.add("POST", "/upgrade-status-api/upgradestatus", c -> {
            JsonObject upgrade = s.root.getAsJsonObject("upgrade");
            String version = str(c.json(), "appVersion");
            JsonObject out = new JsonObject();
            String type = "OK";
            if (version == null || !version.matches(".*\\d.*")) {
                version = null;
            }
            if (version != null && compareVersions(version, str(upgrade, "minimumVersion")) < 0) {
                type = "FORCE";
            } else if (version != null && compareVersions(version, str(upgrade, "latestVersion")) < 0) {
                type = "SUGGEST";
            }
            out.addProperty("type", type);
            out.add("notes", "OK".equals(type) ? null : upgrade.get("notes"));
            return Reply.json(out);
        });
        r.add("GET", "/time-api/time", c -> Reply.json(System.currentTimeMillis()));

        // ---- card number (or e-mail) + password sessions, with SMS 2FA for customers that have it
        r.add("POST", "/nectar-session-api/collector/sessions/app", c -> {
            JsonObject body = c.json();
            JsonObject customer = checkPassword(s, str(body, "collectorId"), str(body, "password"));
            if (customer.get("twoFactor").getAsBoolean()) {
                JsonObject sent = s.sendCode(customer, "SMS", "session");
                throw new ApiError(400, 0, "Enter the code we sent you.")
                        .with("sentBy", str(sent, "sentBy")).with("sentTo", str(sent, "sentTo"));
            }
            return Reply.ok().session(s.openSession(customer));
        });
        r.add("POST", "/nectar-session-api/collector/sessions/2fa", c -> {
            JsonObject body = c.json();
            JsonObject customer = checkPassword(s, str(body, "collectorId"), str(body, "password"));
            s.checkCode(customer, "session", str(body, "twoFaCode"));
            return Reply.ok().session(s.openSession(customer));
        });
        r.add("POST", "/nectar-session-api/collector/sessions/2fa/resend", c -> {
            JsonObject customer = s.customerByCollectorId(str(c.json(), "collectorId"));
            if (customer == null) {
                throw new ApiError(400, 24, "We don't recognise those details.");
            }
            s.sendCode(customer, "SMS", "session");
            return Reply.ok();
        });
        r.add("POST", "/temp-login-api/session", c -> {
            String session = str(c.json(), "pianoSession");
            String token = session == null ? null : session.replaceFirst("^pianoSession=", "").split(";")[0];
            String email = token == null ? null : s.sessions.get(token);
            if (email == null) {
                throw ApiError.unauthorised();
            }
            JsonObject out = new JsonObject();
            out.addProperty("token", s.openSession(s.customer(email)));
            return Reply.json(out);
        });

        // ---- ending sessions
        r.add("DELETE", "/session-api/session", c -> {
            s.requireCustomer(c);
            s.closeSessions(c.sessionToken());
            return Reply.ok();
        });
        r.add("DELETE", "/session-api/session/logout", c -> {
            JsonObject customer = s.requireCustomer(c);
            s.closeSessions(c.sessionToken());
            return Reply.json(logout(customer));
        });
        r.add("DELETE", "/session-api/session/anonymise", c -> {
            JsonObject customer = s.requireCustomer(c);
            customer.addProperty("closed", true);
            customer.addProperty("closedOn", Store.now());
            // The customer's other sessions end now; this one ends with the app's log-out that follows
            // the close (the push token's removal, then /session-api/session/logout).
            s.sessions.entrySet().removeIf(e -> e.getValue().equalsIgnoreCase(str(customer, "email"))
                    && !e.getKey().equals(c.sessionToken()));
            return Reply.json(logout(customer));
        });

        // ---- partner hotel session
        r.add("GET", "/customer-management-api/customer/session/hotels", c -> {
            JsonObject customer = s.requireCustomer(c);
            String hotels = Store.newToken();
            customer.addProperty("hotelsSession", hotels);
            return Reply.ok().header("pianoSessionHotels", hotels);
        });
        r.add("GET", "/nectar-session-api/collector/sessions/hotel/remove/session", c -> {
            for (JsonElement e : s.root.getAsJsonArray("customers")) {
                JsonObject customer = e.getAsJsonObject();
                if (c.header("cookie") != null && str(customer, "hotelsSession") != null
                        && c.header("cookie").contains(str(customer, "hotelsSession"))) {
                    customer.remove("hotelsSession");
                }
            }
            return Reply.ok();
        });
        r.add("GET", "/nectar-session-api/collector/sessions/hotel/{session}", c -> {
            for (JsonElement e : s.root.getAsJsonArray("customers")) {
                if (c.var("session").equals(str(e.getAsJsonObject(), "hotelsSession"))) {
                    return Reply.ok().header("set-cookie", "pianoSessionHotels=" + c.var("session"));
                }
            }
            throw ApiError.unauthorised();
        });
        // The hotels site (the hotels brand's website): it knows the customer by the session cookie the app sets for it.
        r.add("GET", "/hotels-site", c -> {
            for (JsonElement e : s.root.getAsJsonArray("customers")) {
                String hotels = str(e.getAsJsonObject(), "hotelsSession");
                if (hotels != null && c.header("cookie") != null && c.header("cookie").contains("pianoSessionHotels=" + hotels)) {
                    return Reply.text("text/html", "<html><body><h1>Hotels</h1><p>Signed in as "
                            + str(e.getAsJsonObject(), "firstName") + ".</p></body></html>");
                }
            }
            return Reply.text("text/html", "<html><body><h1>Hotels</h1><p>Sign in to book.</p></body></html>");
        });

        // ---- identity provider: the code from the web login becomes a session or a token
        r.add("POST", "/session-api/sessions/oauth/2fa-check", c -> {
            JsonObject body = c.json();
            if (body.has("encryptedSessionJwt")) {
                // the other generation sends the code it was texted here: {encryptedSessionJwt, otp, deviceId}
                return validate2fa(s, str(body, "encryptedSessionJwt"), str(body, "otp"));
            }
            JsonObject login = redeemCode(s, body);
            JsonObject customer = s.customer(str(login, "email"));
            if (customer == null) {
                throw new ApiError(400, 23, "We don't recognise that e-mail address or password.");
            }
            if (customer.get("twoFactor").getAsBoolean() && !login.has("twoFactorChecked")) {
                JsonObject sent = s.sendCode(customer, "SMS", "identity");
                String jwt = Store.newToken();
                JsonObject pending = new JsonObject();
                pending.addProperty("email", str(customer, "email"));
                s.tokens.put(jwt, pending);
                throw new ApiError(400, 0, "Enter the code we sent you.")
                        .with("sentBy", str(sent, "sentBy")).with("sentTo", str(sent, "sentTo"))
                        .with("encryptedSessionJwt", jwt);
            }
            customer.addProperty("oidcToken", Store.newToken());
            return Reply.ok().session(s.openSession(customer));
        });
        r.add("POST", "/session-api/sessions/oauth/2fa-validate",
                c -> validate2fa(s, str(c.json(), "encryptedSessionJwt"), str(c.json(), "twoFaCode")));
        r.add("POST", "/session-api/sessions/oauth/2fa-resend", c -> {
            JsonObject pending = s.tokens.get(str(c.json(), "encryptedSessionJwt"));
            if (pending == null) {
                throw new ApiError(400, 57, "Your sign-in has expired. Sign in again.");
            }
            s.sendCode(s.customer(str(pending, "email")), "SMS", "identity");
            return Reply.ok();
        });
        r.add("POST", "/session-api/sessions/oauth/identity-access-token", c -> {
            JsonObject login = redeemCode(s, c.json());
            JsonObject out = new JsonObject();
            out.addProperty("accessToken", accessToken(s, login));
            return Reply.json(out);
        });

        // ---- identity provider pages (OIDC)
        r.add("GET", "/.well-known/openid-configuration", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("issuer", s.identityUrl);
            out.addProperty("authorization_endpoint", s.identityUrl + "/oauth2/auth");
            out.addProperty("token_endpoint", s.identityUrl + "/oauth2/token");
            out.addProperty("end_session_endpoint", s.identityUrl + "/oauth2/sessions/logout");
            out.addProperty("jwks_uri", s.identityUrl + "/.well-known/jwks.json");
            out.add("response_types_supported", Reply.GSON.toJsonTree(new String[] {"code"}));
            out.add("subject_types_supported", Reply.GSON.toJsonTree(new String[] {"public"}));
            out.add("id_token_signing_alg_values_supported", Reply.GSON.toJsonTree(new String[] {"RS256"}));
            out.add("code_challenge_methods_supported", Reply.GSON.toJsonTree(new String[] {"S256"}));
            return Reply.json(out);
        });
        // Publishes an empty key set although discovery advertises RS256 ID-token signing; a real
        // OpenID Connect provider publishes here the public keys that verify its ID tokens.
        r.add("GET", "/.well-known/jwks.json", c -> Reply.json(Map.of("keys", new Object[0])));
        r.add("GET", "/oauth2/auth", c -> {
            String token = c.query("token");
            JsonObject draft = token == null ? null : s.tokens.get(token);
            if (draft != null && str(draft, "loginEmail") != null) {
                // auto-login after sign-up: the login token stands for the new customer
                s.tokens.remove(token);
                return redirectWithCode(s, c.query, str(draft, "loginEmail"));
            }
            return loginPage(c.query, null, 200);
        });
        r.add("POST", "/oauth2/auth", c -> {
            Map<String, String> form = c.form();
            String email = form.getOrDefault("email", "").trim();
            String password = form.getOrDefault("password", "");
            JsonObject customer = s.customer(email);
            if (customer != null && form.containsKey("code")) {
                // the second step for a customer with 2FA: the code texted after the password
                try {
                    s.checkCode(customer, "identity", form.get("code"));
                } catch (ApiError e) {
                    return codePage(form, Store.maskPhone(str(customer, "mobileNumber")), e.getMessage());
                }
                return redirectWithCode(s, form, str(customer, "email"), true);
            }
            if (customer != null && !customer.has("closed") && password.equals(str(customer, "password"))) {
                // a customer whose second factor is checked in the app is held back at the 2fa-check instead
                if (customer.get("twoFactor").getAsBoolean() && !(customer.has("twoFactorInApp") && customer.get("twoFactorInApp").getAsBoolean())) {
                    return codePage(form, str(s.sendCode(customer, "SMS", "identity"), "sentTo"), null);
                }
                return redirectWithCode(s, form, str(customer, "email"));
            }
            if (customer == null && "true".equals(form.get("progressiveRegistration"))
                    && email.contains("@") && password.length() >= 8) {
                // a new identity made during sign-up; the sign-up joins it to the new customer
                JsonObject identity = new JsonObject();
                identity.addProperty("email", email);
                identity.addProperty("password", password);
                Store.object(s.root, "identities").add(email.toLowerCase(), identity);
                return redirectWithCode(s, form, email);
            }
            return loginPage(form, "We don't recognise that e-mail address or password.", 401);
        });
        r.add("POST", "/oauth2/token", c -> {
            Map<String, String> form = c.form();
            JsonObject body = new JsonObject();
            body.addProperty("code", form.get("code"));
            body.addProperty("verificationCode", form.get("code_verifier"));
            // The redirect URI is passed along, but redeemCode never compares it with the one
            // stored when the code was issued; an OAuth 2.0 server refuses a code redeemed with a
            // different redirect_uri.
            body.addProperty("redirectUri", form.get("redirect_uri"));
            body.addProperty("unencryptedVerificationCode", true);
            JsonObject login = redeemCode(s, body);
            // The reply carries no id_token even though the scope includes openid, unlike an
            // OpenID Connect provider, whose authorization-code exchange returns one.
            JsonObject out = new JsonObject();
            out.addProperty("access_token", accessToken(s, login));
            out.addProperty("token_type", "Bearer");
            out.addProperty("expires_in", 3600);
            out.addProperty("refresh_token", Store.newToken());
            out.addProperty("scope", "openid offline");
            return Reply.json(out);
        });
        r.add("GET", "/oauth2/sessions/logout", c -> {
            String next = c.query("post_logout_redirect_uri");
            return next != null ? Reply.redirect(next)
                    : Reply.text("text/html", "<html><body><p>You are signed out.</p></body></html>");
        });
        r.add("GET", "/oauth_redirect", c -> Reply.text("text/html",
                "<html><body><p>Signed in. Return to the app.</p></body></html>"));
    }

    /** Checks the texted code of a sign-in that 2fa-check held back, and opens its session. */
    private static Reply validate2fa(Store s, String jwt, String code) {
        JsonObject pending = jwt == null ? null : s.tokens.get(jwt);
        if (pending == null) {
            throw new ApiError(400, 57, "Your sign-in has expired. Sign in again.");
        }
        JsonObject customer = s.customer(str(pending, "email"));
        s.checkCode(customer, "identity", code);
        s.tokens.remove(jwt);
        customer.addProperty("oidcToken", Store.newToken());
        return Reply.ok().session(s.openSession(customer));
    }

    static JsonObject checkPassword(Store s, String collectorId, String password) {
        // The log-in name is the card number, or the e-mail of an identity-provider account.
        JsonObject customer = collectorId == null ? null
                : collectorId.contains("@") ? s.customer(collectorId) : s.customerByCollectorId(collectorId);
        if (customer == null || customer.has("closed") || !str(customer, "password").equals(password)) {
            throw new ApiError(400, 24, "Your card number or password is incorrect.");
        }
        return customer;
    }

    private static JsonObject logout(JsonObject customer) {
        JsonObject out = new JsonObject();
        out.addProperty("oidcToken", str(customer, "oidcToken"));
        return out;
    }

    /** Takes back a one-time code from the web login, checking the PKCE verifier when it comes in clear. */
    private static JsonObject redeemCode(Store s, JsonObject body) {
        JsonObject login = s.authCodes.remove(String.valueOf(str(body, "code")));
        if (login == null) {
            throw new ApiError(400, 57, "Your sign-in has expired. Sign in again.");
        }
        String verifier = str(body, "verificationCode");
        boolean clear = body.has("unencryptedVerificationCode") && body.get("unencryptedVerificationCode").getAsBoolean();
        String challenge = str(login, "codeChallenge");
        if (clear && challenge != null && (verifier == null || !challenge.equals(s256(verifier)))) {
            throw new ApiError(400, 57, "Your sign-in could not be verified. Sign in again.");
        }
        return login;
    }

    private static String accessToken(Store s, JsonObject login) {
        String token = Store.newToken();
        JsonObject holder = new JsonObject();
        holder.addProperty("identityEmail", str(login, "email"));
        s.tokens.put(token, holder);
        JsonObject customer = s.customer(str(login, "email"));
        if (customer != null) {
            customer.addProperty("oidcToken", token);
        }
        return token;
    }

    private static Reply redirectWithCode(Store s, Map<String, String> params, String email) {
        return redirectWithCode(s, params, email, false);
    }

    /** A login whose 2FA code was checked on the login page needs no code at 2fa-check. */
    private static Reply redirectWithCode(Store s, Map<String, String> params, String email, boolean twoFactorChecked) {
        String code = Store.newToken();
        JsonObject login = new JsonObject();
        login.addProperty("email", email);
        if (twoFactorChecked) {
            login.addProperty("twoFactorChecked", true);
        }
        login.addProperty("codeChallenge", params.get("code_challenge"));
        login.addProperty("redirectUri", params.get("redirect_uri"));
        s.authCodes.put(code, login);
        String redirect = params.getOrDefault("redirect_uri", s.baseUrl + "/oauth_redirect");
        String state = params.get("state");
        return Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8).replace("+", "%20")));
    }

    private static Reply loginPage(Map<String, String> params, String error, int status) {
        StringBuilder html = new StringBuilder("<html><head><title>Sign in</title></head><body>");
        html.append("<h1>Sign in</h1>");
        if (error != null) {
            html.append("<p id=\"error\">").append(escape(error)).append("</p>");
        }
        html.append("<form method=\"post\" action=\"/oauth2/auth\">");
        hiddenFields(html, params, "email");
        html.append("<input type=\"email\" name=\"email\" value=\"").append(escape(params.getOrDefault("email", "")))
                .append("\"><input type=\"password\" name=\"password\"><button type=\"submit\">Sign in</button>")
                .append("</form></body></html>");
        return Reply.html(status, html.toString());
    }

    /** The login page's second step for a customer with 2FA: the code texted to the masked number; the e-mail goes along. */
    private static Reply codePage(Map<String, String> params, String sentTo, String error) {
        StringBuilder html = new StringBuilder("<html><head><title>Sign in</title></head><body><h1>Enter your code</h1>");
        if (error != null) {
            html.append("<p id=\"error\">").append(escape(error)).append("</p>");
        }
        html.append("<p>We texted a code to ").append(escape(sentTo)).append(".</p><form method=\"post\" action=\"/oauth2/auth\">");
        hiddenFields(html, params, "code");
        html.append("<input type=\"text\" name=\"code\"><button type=\"submit\">Continue</button></form></body></html>");
        return Reply.html(error == null ? 200 : 401, html.toString());
    }

    /** The form's fields carried on as hidden inputs, less the password and the one the page asks for. */
    private static void hiddenFields(StringBuilder html, Map<String, String> params, String asked) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (!p.getKey().equals(asked) && !p.getKey().equals("password")) {
                html.append("<input type=\"hidden\" name=\"").append(escape(p.getKey()))
                        .append("\" value=\"").append(escape(p.getValue())).append("\">");
            }
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String s256(String verifier) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static int compareVersions(String a, String b) {
        if (b == null) {
            return 0;
        }
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
