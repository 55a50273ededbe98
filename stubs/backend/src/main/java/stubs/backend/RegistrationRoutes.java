/*
 * Stand-in for the app's server, for local runs and tests: sign-up, both generations
 * (identity-registration-api and the older nectar-registration-api) on the same drafts. A draft is
 * keyed by the authToken the app carries from step to step; confirming it creates a customer that
 * can then log in. The verification e-mail is recorded in the outbox instead of being sent.
 */
package stubs.backend;

import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class RegistrationRoutes {

    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";

    private RegistrationRoutes() {
    }

    static void register(Router r, Store s) {
        String id = "/identity-registration-api";
        r.add("POST", id + "/progressive/email-check", c -> Reply.json(emailCheck(s, c.json())));
        r.add("POST", id + "/progressive/email-check-resend", c -> {
            JsonObject draft = draft(s, str(c.json(), "authToken"));
            sendConfirmation(s, draft, str(c.json(), "authToken"));
            return Reply.json(next(str(c.json(), "authToken"), "DO_EMAIL_CONFIRM"));
        });
        r.add("POST", id + "/progressive/email-check-confirm", c -> Reply.json(confirmEmail(s, c.json(), null)));
        r.add("POST", id + "/progressive/identity-email-check-confirm", c -> {
            JsonObject holder = s.tokens.get(str(c.json(), "identitySessionToken"));
            if (holder == null || str(holder, "identityEmail") == null) {
                throw new ApiError(400, 57, "Your sign-in has expired. Sign in again.");
            }
            return Reply.json(confirmEmail(s, c.json(), str(holder, "identityEmail")));
        });
        r.add("GET", id + "/progressive/identity-login", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("identityLoginUrl", s.identityUrl + "/oauth2/auth");
            return Reply.json(out);
        });
        // reCAPTCHA's server, as the phone's reCAPTCHA service reaches it: a one-time token for the site key it knows.
        r.add("POST", "/recaptcha/token", c -> {
            if (!str(s.root.getAsJsonObject("recaptcha"), "siteKey").equals(str(c.json(), "siteKey"))) {
                throw ApiError.badRequest("Invalid site key.");
            }
            String token = Store.newToken();
            JsonObject issued = new JsonObject();
            issued.addProperty("recaptchaSiteKey", str(c.json(), "siteKey"));
            s.tokens.put(token, issued);
            JsonObject out = new JsonObject();
            out.addProperty("token", token);
            return Reply.json(out);
        });
        r.add("POST", "/recaptcha" + id + "/progressive/card-check", c -> {
            // A token reCAPTCHA issued (used once), or the pre-production app's test token from its web channel.
            String captcha = String.valueOf(c.header("X-Recaptcha")).replaceFirst("^Bearer ", "");
            boolean test = captcha.equals("TEST") && String.valueOf(c.header("pianoChannel")).contains("JS-WEB");
            if (!test && str(s.tokens.get(captcha), "recaptchaSiteKey") == null) {
                throw ApiError.badRequest("The security check was not passed.");
            }
            s.tokens.remove(captcha);
            return Reply.json(cardCheck(s, str(c.json(), "cardNumber"), true));
        });
        r.add("POST", id + "/progressive/verify-analogue-nectar", c -> Reply.json(verifyAnalogue(s, c.json())));
        r.add("POST", id + "/progressive/phone-check", c -> {
            JsonObject body = c.json();
            JsonObject draft = draft(s, str(body, "authToken"));
            String phone = String.valueOf(str(body, "phoneNumber")).replace(" ", "");
            String countryCode = String.valueOf(str(body, "countryCode"));
            if (!(countryCode.equals("44") && phone.matches("0?7\\d{9}")) && !isMobile(countryCode, phone)) {
                throw new ApiError(400, 41, "Enter a valid UK mobile number.");
            }
            draft.addProperty("countryCode", str(body, "countryCode"));
            draft.addProperty("phoneNumber", phone);
            return Reply.json(next(str(body, "authToken"), "DO_CONFIRM_SIGN_UP"));
        });
        r.add("POST", id + "/progressive/password-validation", c -> {
            JsonObject body = c.json();
            JsonObject draft = draft(s, str(body, "authToken"));
            checkPassword(str(body, "password"), str(body, "firstName"), str(body, "lastName"), str(draft, "email"));
            draft.addProperty("password", str(body, "password"));
            return Reply.json(next(str(body, "authToken"), "DO_CONFIRM_SIGN_UP"));
        });
        r.add("GET", id + "/business-lookup", c -> Reply.json(s.root.get("businessLookup")));
        r.add("POST", id + "/progressive/confirm-registration", c -> {
            JsonObject body = c.json();
            String token = str(body, "authToken");
            JsonObject draft = draft(s, token);
            JsonObject customer = createCustomer(s, draft, body, str(body, "phoneNumber"),
                    body.getAsJsonObject("nectarContactPreferences"), "dd-MM-yyyy");
            JsonObject out = next(token, "DO_READY");
            out.addProperty("cardNumber", str(customer, "cardNumber"));
            out.addProperty("signUpStatus", "IN_PROGRESS");
            return Reply.json(out);
        });
        r.add("POST", id + "/ready", c -> {
            String token = str(c.json(), "authToken");
            JsonObject draft = draft(s, token);
            JsonObject out = new JsonObject();
            if (str(draft, "customerEmail") == null) {
                out.addProperty("signUpStatus", "IN_PROGRESS");
                return Reply.json(out);
            }
            String completed = Store.newToken();
            JsonObject done = new JsonObject();
            done.addProperty("customerEmail", str(draft, "customerEmail"));
            s.tokens.put(completed, done);
            out.addProperty("signUpStatus", "COMPLETE");
            out.addProperty("registrationCompletedToken", completed);
            return Reply.json(out);
        });
        r.add("POST", id + "/auto-login", c -> {
            JsonObject done = s.tokens.get(str(c.json(), "registrationCompletedToken"));
            if (done == null || str(done, "customerEmail") == null) {
                throw new ApiError(400, 31, "Your sign-up has expired.");
            }
            return Reply.json(loginToken(s, str(done, "customerEmail")));
        });
        r.add("POST", id + "/auto-login/submit", c -> {
            JsonObject holder = s.tokens.get(str(c.json(), "loginToken"));
            if (holder == null || str(holder, "loginEmail") == null) {
                throw new ApiError(400, 31, "Your sign-up has expired.");
            }
            return Reply.json(loginToken(s, str(holder, "loginEmail")));
        });

        // ---- the older generation's sign-up
        String nr = "/nectar-registration-api";
        r.add("POST", nr + "/progressive/email-check", c -> {
            JsonObject body = c.json();
            JsonObject out = emailCheck(s, body);
            JsonArray nextSteps = out.getAsJsonArray("next");
            if (nextSteps.get(0).getAsString().equals("DO_EMAIL_CONFIRM")) {
                nextSteps.set(0, Reply.GSON.toJsonTree("DO_CONFIRM_SIGN_UP"));
            } else if (nextSteps.get(0).getAsString().equals("DO_LOGIN_IDENTITY")) {
                nextSteps.set(0, Reply.GSON.toJsonTree("DO_LOGIN"));
            }
            out.remove("_links");
            out.addProperty("requiresEmailChange2Fa", false);
            return Reply.json(out);
        });
        r.add("POST", nr + "/progressive/card-check", c -> {
            JsonObject out = cardCheck(s, str(c.json(), "collectorId"), false);
            out.remove("maskedEmailToken");
            return Reply.json(out);
        });
        r.add("POST", nr + "/progressive/authenticate-nectar", c -> {
            JsonObject body = c.json();
            JsonObject customer = SessionRoutes.checkPassword(s, str(body, "collectorId"), str(body, "password"));
            String token = str(body, "authToken") != null ? str(body, "authToken") : Store.newToken();
            JsonObject draft = s.tokens.computeIfAbsent(token, k -> new JsonObject());
            draft.addProperty("cardNumber", str(customer, "cardNumber"));
            draft.addProperty("customerEmail", str(customer, "email"));
            if (customer.get("twoFactor").getAsBoolean()) {
                JsonObject sent = s.sendCode(customer, "SMS", "registration");
                throw new ApiError(400, 0, "Enter the code we sent you.")
                        .with("sentBy", str(sent, "sentBy")).with("sentTo", str(sent, "sentTo"))
                        .with("token", token);
            }
            return Reply.json(collectorAnswer(token, "DO_LOGIN", customer));
        });
        r.add("POST", nr + "/progressive/validate-2fa-token/{collectorId}", c -> {
            JsonObject customer = s.customerByCollectorId(c.var("collectorId"));
            if (customer == null) {
                throw new ApiError(400, 10, "We can't find that card.");
            }
            s.checkCode(customer, "registration", str(c.json(), "code"));
            return Reply.json(collectorAnswer(str(c.json(), "authToken"), "DO_LOGIN", customer));
        });
        r.add("POST", nr + "/progressive/verify-analogue-nectar", c -> Reply.json(verifyAnalogue(s, c.json())));
        r.add("PUT", nr + "/progressive/confirm-sign-up", c -> {
            JsonObject body = c.json();
            String token = str(body, "authToken");
            JsonObject draft = draft(s, token);
            if (str(body, "email") != null) {
                draft.addProperty("email", str(body, "email"));
            }
            if (str(body, "password") != null) {
                checkPassword(str(body, "password"), str(body, "firstName"), str(body, "lastName"), str(body, "email"));
            }
            JsonObject customer = createCustomer(s, draft, body, str(body, "mobilePhoneNumber"),
                    body.getAsJsonObject("contactPreferences"), "dd-MM-yyyy");
            JsonObject out = next(token, "DO_READY");
            out.addProperty("token", token);
            out.addProperty("cardNumber", str(customer, "cardNumber"));
            out.addProperty("email", str(customer, "email"));
            out.addProperty("existingCardType", str(body, "existingCardType") == null ? "NONE" : str(body, "existingCardType"));
            out.addProperty("signUpStatus", "IN_PROGRESS");
            return Reply.json(out);
        });
        r.add("POST", nr + "/ready", c -> {
            String token = str(c.json(), "token");
            JsonObject draft = draft(s, token);
            JsonObject customer = s.customer(String.valueOf(str(draft, "customerEmail")));
            JsonObject out = new JsonObject();
            out.addProperty("token", token);
            out.addProperty("email", customer != null ? str(customer, "email") : str(draft, "email") == null ? "" : str(draft, "email"));
            out.addProperty("existingCardType", str(draft, "analogue") != null ? "ANALOGUE" : "NONE");
            out.addProperty("cardNumber", customer == null ? null : str(customer, "cardNumber"));
            out.addProperty("signUpStatus", customer == null ? "IN_PROGRESS" : "COMPLETE");
            return Reply.json(out);
        });
        r.add("GET", nr + "/business-lookup", c -> Reply.json(s.root.get("businessLookup")));
        r.add("POST", nr + "/session-check/old-nectar", c -> {
            JsonObject body = c.json();
            JsonObject customer = null;
            for (JsonElement e : s.root.getAsJsonArray("customers")) {
                String legacy = str(e.getAsJsonObject(), "legacyAccessToken");
                if (legacy != null && legacy.equals(str(body, "accessToken"))) {
                    customer = e.getAsJsonObject();
                }
            }
            if (customer == null || customer.has("closed")) {
                throw new ApiError(400, 117, "Your old account is no longer active.");
            }
            JsonObject out = collectorAnswer(Store.newToken(), "DO_LOGIN", customer);
            out.addProperty("accessToken", str(body, "accessToken"));
            out.addProperty("refreshToken", str(body, "refreshToken"));
            return Reply.json(out);
        });
        r.add("GET", "/auth/anonymous-customer-address-api/customer-address/v2",
                c -> Reply.json(CustomerRoutes.findAddresses(s, c.query("building"), c.query("postcode"))));
    }

    private static JsonObject emailCheck(Store s, JsonObject body) {
        String email = str(body, "email");
        if (email == null || email.isBlank()) {
            throw new ApiError(400, 43, "Enter your e-mail address.");
        }
        if (!email.trim().matches(EMAIL)) {
            throw new ApiError(400, 40, "Enter a valid e-mail address.");
        }
        JsonObject existing = s.customer(email.trim());
        String token = str(body, "authToken");
        if (existing != null && !existing.has("closed")) {
            JsonObject draft = token == null ? null : s.tokens.get(token);
            if (draft != null && str(draft, "cardNumber") != null
                    && !str(draft, "cardNumber").equals(str(existing, "cardNumber"))) {
                throw new ApiError(400, 47, "That e-mail address is already registered.");
            }
            JsonObject out = next(token, "DO_LOGIN_IDENTITY");
            out.add("_links", loginLink(s));
            return out;
        }
        if (token == null || !s.tokens.containsKey(token)) {
            token = Store.newToken();
            s.tokens.put(token, new JsonObject());
        }
        JsonObject draft = s.tokens.get(token);
        draft.addProperty("email", email.trim());
        draft.addProperty("contactByEmail", body.has("contactByEmail") && body.get("contactByEmail").getAsBoolean());
        sendConfirmation(s, draft, token);
        return next(token, "DO_EMAIL_CONFIRM");
    }

    /** Records the verification e-mail (the link the app opens) in the outbox. */
    private static void sendConfirmation(Store s, JsonObject draft, String token) {
        JsonObject mail = new JsonObject();
        mail.addProperty("sentBy", "EMAIL");
        mail.addProperty("sentTo", str(draft, "email"));
        mail.addProperty("email", str(draft, "email"));
        mail.addProperty("purpose", "confirm-identity-email");
        mail.addProperty("code", token);
        mail.addProperty("link", s.baseUrl + "/confirm-identity-email?authToken=" + token
                + "&identity_url=" + s.baseUrl + "/oauth2/auth&nextAction=DO_EMAIL_CONFIRM");
        s.outbox.add(mail);
    }

    private static JsonObject confirmEmail(Store s, JsonObject body, String identityEmail) {
        String token = str(body, "authToken");
        JsonObject draft = draft(s, token);
        if (identityEmail != null) {
            JsonObject identity = Store.object(s.root, "identities").getAsJsonObject(identityEmail.toLowerCase());
            if (identity != null) {
                draft.addProperty("password", str(identity, "password"));
            }
            draft.addProperty("email", identityEmail);
        }
        draft.addProperty("emailConfirmed", true);
        boolean analogue = draft.has("analogue") && !draft.has("analogueVerified");
        JsonObject out = next(token, analogue ? "DO_VERIFY_ANALOGUE_NECTAR" : "DO_CONFIRM_SIGN_UP");
        out.addProperty("userType", draft.has("analogue") ? "ANALOG" : "NEW");
        return out;
    }

    private static JsonObject cardCheck(Store s, String cardNumber, boolean identity) {
        String number = cardNumber == null ? "" : cardNumber.replace(" ", "");
        if (number.startsWith("98263000")) {
            number = number.substring(8);
        }
        if (!number.matches("\\d{11}")) {
            throw new ApiError(400, 10, "Enter the 11 digits of your card number.");
        }
        JsonObject customer = s.customerByCollectorId(number);
        if (customer != null && !customer.has("closed")) {
            JsonObject out = next(null, identity ? "DO_LOGIN_IDENTITY" : "DO_AUTHENTICATE_NECTAR");
            String masked = Store.newToken();
            JsonObject holder = new JsonObject();
            holder.addProperty("maskedEmail", Store.maskEmail(str(customer, "email")));
            s.tokens.put(masked, holder);
            out.addProperty("maskedEmailToken", masked);
            out.add("_links", loginLink(s));
            return out;
        }
        for (JsonElement e : s.root.getAsJsonArray("analogueCards")) {
            JsonObject card = e.getAsJsonObject();
            if (str(card, "cardNumber").equals(number)) {
                if ("BLOCKED".equals(str(card, "status"))) {
                    throw new ApiError(400, 10, "This card is blocked.");
                }
                if ("DORMANT".equals(str(card, "status"))) {
                    throw new ApiError(400, 59, "This card has not been used for a long time.");
                }
                String token = Store.newToken();
                JsonObject draft = new JsonObject();
                draft.addProperty("cardNumber", number);
                draft.addProperty("analogue", true);
                s.tokens.put(token, draft);
                return next(token, identity ? "DO_EMAIL_CHECK" : "DO_VERIFY_ANALOGUE_NECTAR");
            }
        }
        throw new ApiError(400, 10, "We can't find that card number.");
    }

    private static JsonObject verifyAnalogue(Store s, JsonObject body) {
        String token = str(body, "authToken");
        JsonObject draft = draft(s, token);
        JsonObject card = null;
        for (JsonElement e : s.root.getAsJsonArray("analogueCards")) {
            if (str(e.getAsJsonObject(), "cardNumber").equals(str(draft, "cardNumber"))) {
                card = e.getAsJsonObject();
            }
        }
        if (card == null || !String.valueOf(str(body, "lastName")).trim().equalsIgnoreCase(str(card, "lastName"))
                || !String.valueOf(str(body, "dateOfBirth")).equals(str(card, "dateOfBirth"))) {
            throw new ApiError(400, 22, "Those details don't match the card.");
        }
        draft.addProperty("analogueVerified", true);
        JsonObject out = next(token, draft.has("emailConfirmed") ? "DO_CONFIRM_SIGN_UP" : "DO_EMAIL_CHECK");
        JsonObject data = new JsonObject();
        data.addProperty("collectorId", "98263000" + str(card, "cardNumber"));
        data.addProperty("balance", card.get("balance").getAsInt());
        data.add("addresses", new JsonArray());
        data.addProperty("title", str(card, "title"));
        data.addProperty("firstName", str(card, "firstName"));
        data.addProperty("lastName", str(card, "lastName"));
        data.addProperty("dateOfBirth", str(card, "dateOfBirth"));
        data.addProperty("email", str(draft, "email") == null ? "" : str(draft, "email"));
        data.addProperty("mobilePhoneNumber", "");
        data.add("contactPreferences", contactPreferences(false));
        data.addProperty("externalHandle", Store.hash(str(card, "cardNumber")).substring(0, 16));
        out.add("nectarCollectorData", data);
        return out;
    }

    private static JsonObject contactPreferences(boolean on) {
        JsonObject p = new JsonObject();
        p.addProperty("contactByPost", on);
        p.addProperty("contactBySms", on);
        p.addProperty("contactByPhone", on);
        p.addProperty("contactByEmail", on);
        return p;
    }

    private static void checkPassword(String password, String firstName, String lastName, String email) {
        if (password == null || password.isEmpty()) {
            throw new ApiError(400, 44, "Enter a password.");
        }
        String lower = password.toLowerCase(Locale.ROOT);
        for (String part : new String[] {firstName, lastName, email == null ? null : email.split("@")[0]}) {
            if (part != null && part.length() >= 3 && lower.contains(part.toLowerCase(Locale.ROOT))) {
                throw new ApiError(400, 45, "Your password can't contain your name or e-mail address.");
            }
        }
        if (password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[a-z].*")
                || !password.matches(".*[A-Z].*")) {
            throw new ApiError(400, 46, "Use at least 8 characters with upper and lower case letters and a number.");
        }
    }

    /** Turns a confirmed draft into a stored customer; 400/42 under 18, 400/47 if the e-mail is taken. */
    private static JsonObject createCustomer(Store s, JsonObject draft, JsonObject body, String phone,
            JsonObject preferences, String dobPattern) {
        if (str(draft, "customerEmail") != null && s.customer(str(draft, "customerEmail")) != null) {
            return s.customer(str(draft, "customerEmail"));
        }
        String email = str(draft, "email");
        if (email == null) {
            throw new ApiError(400, 43, "Enter your e-mail address.");
        }
        if (s.customer(email) != null) {
            throw new ApiError(400, 47, "That e-mail address is already registered.");
        }
        LocalDate born;
        try {
            born = LocalDate.parse(String.valueOf(str(body, "dateOfBirth")), DateTimeFormatter.ofPattern(dobPattern));
        } catch (RuntimeException e) {
            throw new ApiError(400, 42, "Enter a valid date of birth.");
        }
        if (Period.between(born, LocalDate.now()).getYears() < 18) {
            throw new ApiError(400, 42, "You must be 18 or over to join.");
        }
        String password = str(body, "password") != null ? str(body, "password") : str(draft, "password");
        if (password == null) {
            throw new ApiError(400, 44, "Enter a password.");
        }
        JsonObject c = new JsonObject();
        String card = str(draft, "cardNumber") != null ? str(draft, "cardNumber") : Store.newNumber(11);
        c.addProperty("email", email);
        c.addProperty("password", password);
        c.addProperty("cardNumber", card);
        c.addProperty("title", str(body, "title"));
        c.addProperty("firstName", str(body, "firstName"));
        c.addProperty("lastName", str(body, "lastName"));
        c.addProperty("dateOfBirth", str(body, "dateOfBirth"));
        c.addProperty("memorableName", str(body, "memorableName"));
        c.addProperty("mobileNumber", phone != null ? phone : str(draft, "phoneNumber"));
        c.addProperty("externalHandle", Store.hash(card).substring(0, 16));
        c.addProperty("twoFactor", false);
        c.addProperty("gachaEnabled", false);
        c.addProperty("unplayedGacha", 0);
        c.addProperty("tbirdWhitelisted", false);
        int balance = 0;
        for (JsonElement e : s.root.getAsJsonArray("analogueCards")) {
            if (str(e.getAsJsonObject(), "cardNumber").equals(card)) {
                balance = e.getAsJsonObject().get("balance").getAsInt();
            }
        }
        c.addProperty("balance", balance);
        JsonObject address = body.getAsJsonObject("address");
        c.add("address", address == null ? new JsonObject() : address.deepCopy());
        JsonObject prefs = new JsonObject();
        for (String p : new String[] {"contactByPost", "contactBySMS", "contactByPhone", "contactByEmail"}) {
            JsonElement v = preferences == null ? null : preferences.get(p);
            prefs.addProperty(p, v != null && !v.isJsonNull() && v.getAsBoolean());
        }
        if (draft.has("contactByEmail") && draft.get("contactByEmail").getAsBoolean()) {
            prefs.addProperty("contactByEmail", true);
        }
        c.add("contactPreferences", prefs);
        JsonElement ads = body.get("onlineAdvertisingConsent");
        c.addProperty("onlineAdvertisingConsent", ads != null && !ads.isJsonNull() && ads.getAsBoolean());
        if (body.has("business") && body.get("business").isJsonObject()) {
            c.add("business", body.get("business").deepCopy());
        }
        for (String list : new String[] {"vouchers", "transactions", "cardRequests", "bookmarks", "optedInEvents"}) {
            c.add(list, new JsonArray());
        }
        c.add("offerStates", new JsonObject());
        c.addProperty("createdOn", Store.now());
        s.root.getAsJsonArray("customers").add(c);
        draft.addProperty("customerEmail", email);
        return c;
    }

    private static JsonObject loginToken(Store s, String email) {
        String loginToken = Store.newToken();
        JsonObject holder = new JsonObject();
        holder.addProperty("loginEmail", email);
        s.tokens.put(loginToken, holder);
        JsonObject out = next(null, "DO_AUTO_IDENTITY_LOGIN");
        out.addProperty("identityLoginToken", loginToken);
        out.add("_links", loginLink(s));
        return out;
    }

    private static JsonObject collectorAnswer(String token, String nextStep, JsonObject customer) {
        JsonObject out = next(token, nextStep);
        JsonObject data = new JsonObject();
        data.addProperty("collectorId", Store.collectorId(customer));
        data.addProperty("balance", customer.get("balance").getAsInt());
        JsonArray addresses = new JsonArray();
        if (customer.has("address")) {
            addresses.add(customer.get("address"));
        }
        data.add("addresses", addresses);
        for (String f : new String[] {"title", "firstName", "lastName", "dateOfBirth", "email", "externalHandle"}) {
            data.addProperty(f, str(customer, f));
        }
        data.addProperty("mobilePhoneNumber", str(customer, "mobileNumber"));
        JsonObject prefs = customer.getAsJsonObject("contactPreferences");
        JsonObject p = contactPreferences(false);
        p.addProperty("contactByPost", prefs.get("contactByPost").getAsBoolean());
        p.addProperty("contactBySms", prefs.get("contactBySMS").getAsBoolean());
        p.addProperty("contactByPhone", prefs.get("contactByPhone").getAsBoolean());
        p.addProperty("contactByEmail", prefs.get("contactByEmail").getAsBoolean());
        data.add("contactPreferences", p);
        out.add("nectarCollectorData", data);
        return out;
    }

    private static JsonObject loginLink(Store s) {
        JsonObject href = new JsonObject();
        href.addProperty("href", s.identityUrl + "/oauth2/auth");
        JsonObject links = new JsonObject();
        links.add("login-identity", href);
        return links;
    }

    static JsonObject next(String token, String step) {
        JsonObject out = new JsonObject();
        JsonArray next = new JsonArray();
        next.add(step);
        out.add("next", next);
        if (token != null) {
            out.addProperty("authToken", token);
        }
        return out;
    }

    /**
     * Whether the number is a mobile number of the country with this calling code (as the app sends it, "44" or
     * "353"), by libphonenumber's numbering plans. Where a plan can't tell mobile from fixed-line numbers (+1),
     * the library answers FIXED_LINE_OR_MOBILE, which is taken too.
     */
    private static boolean isMobile(String countryCode, String phone) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        String region = countryCode.matches("\\d{1,3}") ? util.getRegionCodeForCountryCode(Integer.parseInt(countryCode)) : "ZZ";
        try {
            Phonenumber.PhoneNumber number = util.parse(phone, region);
            PhoneNumberUtil.PhoneNumberType type = util.getNumberType(number);
            return countryCode.equals(String.valueOf(number.getCountryCode()))
                    && (type == PhoneNumberUtil.PhoneNumberType.MOBILE || type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE);
        } catch (NumberParseException e) {
            return false;
        }
    }

    private static JsonObject draft(Store s, String token) {
        JsonObject draft = token == null ? null : s.tokens.get(token);
        if (draft == null) {
            throw new ApiError(400, 30, "Your sign-up has expired. Start again.");
        }
        return draft;
    }
}
