/*
 * Stand-in for the app's server, for local runs and tests: the customer's profile, card, account
 * changes (name, e-mail, phone, address, password, marketing and online-ads preferences) with
 * their 2FA codes, card and key-tag requests, address lookup, linked partners, feedback and push
 * registration. Every answer is read from, or written to, the stored customer.
 */
package stubs.backend;

import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

final class CustomerRoutes {

    private CustomerRoutes() {
    }

    static void register(Router r, Store s) {
        String cm = "/customer-management-api";
        r.add("GET", cm + "/customer/v2", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = new JsonObject();
            for (String f : new String[] {"firstName", "lastName", "email", "externalHandle", "mobileNumber"}) {
                out.addProperty(f, str(customer, f));
            }
            return Reply.json(out);
        });
        r.add("GET", cm + "/customer/card", c -> Reply.json(card(s.requireCustomer(c), "CARD")));
        r.add("GET", cm + "/customer/nectar-id", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = new JsonObject();
            out.addProperty("code", Store.collectorId(customer));
            // The card number drawn as a CODE128 barcode, a PNG in Base64 as the app decodes it.
            out.addProperty("code128", RewardRoutes.barcode(Store.collectorId(customer)));
            return Reply.json(out);
        });
        r.add("GET", cm + "/collector-hash", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = new JsonObject();
            out.addProperty("hashID", Store.hash(Store.collectorId(customer)));
            String card = str(customer, "cardNumber");
            out.addProperty("partialNumber", card.substring(card.length() - 4));
            return Reply.json(out);
        });
        r.add("PUT", cm + "/customer", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject body = c.json();
            String first = str(body, "firstName");
            String last = str(body, "lastName") != null ? str(body, "lastName") : str(body, "surname");
            if (first == null || first.isBlank() || last == null || last.isBlank()) {
                throw ApiError.badRequest("Enter your first name and last name.");
            }
            customer.addProperty("firstName", first.trim());
            customer.addProperty("lastName", last.trim());
            return Reply.json(body);
        });
        r.add("PUT", cm + "/credentials/password", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject body = c.json();
            if (!String.valueOf(str(body, "currentPassword")).equals(str(customer, "password"))) {
                throw new ApiError(400, 23, "Your current password is incorrect.");
            }
            String next = str(body, "newPassword");
            if (next == null || next.length() < 8 || !next.matches(".*\\d.*") || !next.matches(".*[A-Za-z].*")) {
                throw new ApiError(400, 46, "Use at least 8 characters with letters and a number.");
            }
            customer.addProperty("password", next);
            return Reply.json(new JsonObject());
        });
        r.add("POST", cm + "/2fa/send", c -> {
            JsonObject customer = s.requireCustomer(c);
            String method = str(c.json(), "deliveryMethod");
            JsonObject sent = s.sendCode(customer, "EMAIL".equalsIgnoreCase(method) ? "EMAIL" : "SMS", "account");
            JsonObject resend = new JsonObject();
            resend.addProperty("sentBy", str(sent, "sentBy"));
            resend.addProperty("sentTo", str(sent, "sentTo"));
            resend.addProperty("codeResendCount", sent.get("codeResendCount").getAsInt());
            JsonObject out = new JsonObject();
            out.add("codeResend", resend);
            return Reply.json(out);
        });
        r.add("POST", cm + "/nectar/customer/email", c -> {
            JsonObject customer = s.requireCustomer(c);
            s.checkCode(customer, "account", c.header("X-MFA"));
            String email = String.valueOf(str(c.json(), "email")).trim();
            if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
                throw new ApiError(400, 40, "Enter a valid e-mail address.");
            }
            if (s.customer(email) != null) {
                throw new ApiError(400, 47, "That e-mail address is already registered.");
            }
            String token = Store.newToken();
            JsonObject change = new JsonObject();
            change.addProperty("changeEmailOf", str(customer, "email"));
            change.addProperty("newEmail", email);
            s.tokens.put(token, change);
            JsonObject mail = new JsonObject();
            mail.addProperty("sentBy", "EMAIL");
            mail.addProperty("sentTo", email);
            mail.addProperty("email", str(customer, "email"));
            mail.addProperty("purpose", "confirm-update-email");
            mail.addProperty("code", token);
            mail.addProperty("link", s.baseUrl + "/confirm-update-email?code=" + token);
            s.outbox.add(mail);
            return Reply.json(new JsonObject());
        });
        r.add("PUT", cm + "/customer/v3/email", c -> {
            JsonObject body = c.json();
            JsonObject change = s.tokens.get(String.valueOf(str(body, "token")));
            if (change == null || str(change, "changeEmailOf") == null) {
                throw ApiError.badRequest("This link has expired. Ask for a new one.");
            }
            JsonObject customer = s.customer(str(change, "changeEmailOf"));
            String old = str(customer, "email");
            customer.addProperty("email", str(change, "newEmail"));
            if (str(body, "newPassword") != null) {
                customer.addProperty("password", str(body, "newPassword"));
            }
            s.tokens.remove(str(body, "token"));
            s.sessions.replaceAll((k, v) -> v.equalsIgnoreCase(old) ? str(change, "newEmail") : v);
            // The app sends the answer's "email" (ChangeEmailResponse.email) on as the loginToken of
            // /auto-login/submit, which logs in the holder's "loginEmail".
            String loginToken = Store.newToken();
            JsonObject done = new JsonObject();
            done.addProperty("loginEmail", str(change, "newEmail"));
            s.tokens.put(loginToken, done);
            JsonObject out = new JsonObject();
            out.addProperty("token", loginToken);
            out.addProperty("email", loginToken);
            return Reply.json(out);
        });
        r.add("PUT", "/2fa" + cm + "/customer/mobile", c -> {
            JsonObject customer = s.requireCustomer(c);
            s.checkCode(customer, "account", c.header("X-2FA-CODE"));
            JsonObject phone = c.json().getAsJsonObject("phone");
            String number = phone == null ? "" : String.valueOf(str(phone, "phoneNumber")).replace(" ", "");
            if (!number.matches("(\\+?44|0)?7\\d{9}")) {
                throw new ApiError(400, 41, "Enter a valid UK mobile number.");
            }
            customer.addProperty("mobileNumber", number);
            JsonObject out = new JsonObject();
            out.addProperty("mobileNumber", number);
            return Reply.json(out);
        });
        r.add("GET", cm + "/contact-preferences/nectar",
                c -> Reply.json(s.requireCustomer(c).getAsJsonObject("contactPreferences")));
        r.add("PUT", cm + "/contact-preferences/nectar", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject body = c.json();
            JsonObject prefs = customer.getAsJsonObject("contactPreferences");
            for (String p : new String[] {"contactByPost", "contactBySMS", "contactByPhone", "contactByEmail"}) {
                if (body.has(p) && !body.get(p).isJsonNull()) {
                    prefs.addProperty(p, body.get(p).getAsBoolean());
                }
            }
            return Reply.json(prefs);
        });
        r.add("GET", cm + "/contact-preferences/cpm", c -> {
            JsonObject customer = s.requireCustomer(c);
            String channel = c.query("channel") == null ? "ONLINEAD" : c.query("channel");
            JsonArray list = new JsonArray();
            JsonObject p = new JsonObject();
            p.addProperty("channel", channel);
            p.addProperty("consent", customer.get("onlineAdvertisingConsent").getAsBoolean());
            list.add(p);
            JsonObject out = new JsonObject();
            out.add("contactPreferences", list);
            return Reply.json(out);
        });
        r.add("POST", cm + "/contact-preferences/cpm", c -> {
            JsonObject customer = s.requireCustomer(c);
            for (JsonElement e : Store.array(c.json(), "contactPreferences")) {
                JsonObject p = e.getAsJsonObject();
                if ("ONLINEAD".equals(str(p, "channel"))) {
                    customer.addProperty("onlineAdvertisingConsent", p.get("consent").getAsBoolean());
                }
            }
            return Reply.json(new JsonObject());
        });
        r.add("POST", cm + "/replacement-card", c -> {
            JsonObject customer = s.requireCustomer(c);
            String cardType = c.query("cardType") == null ? "CARD" : c.query("cardType");
            String reason = c.query("replacementType") == null ? "NEW" : c.query("replacementType");
            for (JsonElement e : Store.array(customer, "cardRequests")) {
                JsonObject earlier = e.getAsJsonObject();
                if (cardType.equals(str(earlier, "cardType")) && reason.equals(str(earlier, "replacementType"))
                        && str(earlier, "requestedOn").startsWith(Store.today())) {
                    throw new ApiError(400, 50, "We've already sent you a new card.");
                }
            }
            if (("LOST".equals(reason) || "STOLEN".equals(reason)) && "CARD".equals(cardType)) {
                customer.addProperty("cardNumber", Store.newNumber(11));
            }
            JsonObject request = new JsonObject();
            request.addProperty("cardType", cardType);
            request.addProperty("replacementType", reason);
            request.addProperty("number", str(customer, "cardNumber"));
            request.add("address", customer.get("address").deepCopy());
            request.addProperty("requestedOn", Store.now());
            Store.array(customer, "cardRequests").add(request);
            return Reply.json(card(customer, cardType));
        });

        // ---- addresses
        r.add("POST", "/anonymous-customer-address-api/customer-address/v2", c -> {
            JsonObject body = c.json();
            return Reply.json(findAddresses(s, str(body, "building"), str(body, "postcode")));
        });
        r.add("GET", "/customer-address-api/customer-address/masked", c -> {
            JsonObject address = s.requireCustomer(c).getAsJsonObject("address").deepCopy();
            JsonArray masked = new JsonArray();
            JsonArray lines = Store.array(address, "lines");
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i).getAsString();
                masked.add(i == 0 ? line.charAt(0) + "*".repeat(Math.max(0, line.length() - 1)) : line);
            }
            address.add("lines", masked);
            return Reply.json(address);
        });
        r.add("PUT", "/customer-address-api/customer-address", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject body = c.json();
            JsonObject address = body.has("address") && body.get("address").isJsonObject()
                    ? body.getAsJsonObject("address") : null;
            if (address == null) {
                address = findByUdprn(s, str(body, "udprn"));
            }
            if (address == null || Store.array(address, "lines").isEmpty()) {
                throw ApiError.badRequest("Choose an address.");
            }
            customer.add("address", address.deepCopy());
            return Reply.json(new JsonObject());
        });
        r.add("GET", "/linked-partners-api/partners", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = s.root.getAsJsonObject("linkedPartners").deepCopy();
            JsonArray partners = new JsonArray();
            for (JsonElement e : out.getAsJsonArray("partners")) {
                JsonObject p = e.getAsJsonObject();
                if (Store.array(customer, "linkedPartners").contains(p.get("partnerName"))) {
                    partners.add(p);
                }
            }
            out.add("partners", partners);
            return Reply.json(out);
        });

        // ---- feedback
        r.add("POST", "/customer-contact-api/feedback/v2", c -> recordFeedback(s, c, "app"));
        r.add("POST", "/customer-contact-api/feedback/rating", c -> recordFeedback(s, c, "rating"));
        r.add("POST", "/customer-contact-api/feedback/event", c -> recordFeedback(s, c, "event"));

        // ---- push registration (a device service: the tokens are only recorded)
        r.add("POST", cm + "/device-token", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject body = c.json();
            JsonArray tokens = Store.array(customer, "deviceTokens");
            for (int i = tokens.size() - 1; i >= 0; i--) {
                if (String.valueOf(str(body, "deviceId")).equals(str(tokens.get(i).getAsJsonObject(), "deviceId"))) {
                    tokens.remove(i);
                }
            }
            tokens.add(body);
            return Reply.json(new JsonObject());
        });
        r.add("DELETE", cm + "/device-token/{id}", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonArray tokens = Store.array(customer, "deviceTokens");
            for (int i = tokens.size() - 1; i >= 0; i--) {
                if (c.var("id").equals(str(tokens.get(i).getAsJsonObject(), "deviceId"))) {
                    tokens.remove(i);
                }
            }
            return Reply.json(new JsonObject());
        });
        r.add("GET", cm + "/push-notification/subscription", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = new JsonObject();
            out.addProperty("subscriberKey", str(customer, "externalHandle"));
            return Reply.json(out);
        });
    }

    /**
     * Calls the app makes through members that its Retrofit interfaces lack (AnonymousCustomerApi for
     * the forgotten password, CustomerRepository.verify2fa, getMarketingOptBackInStatus for the marketing prompt,
     * AccountRepository.verifyEmail for the e-mail verification). The request and response classes exist; the paths are this stand-in's choice, for the interfaces to declare.
     */
    static void registerUndeclared(Router r, Store s) {
        String an = "/anonymous-customer-api";
        r.add("POST", an + "/2fa/options", c -> {
            JsonObject customer = anonymous(s, str(c.json(), "collectorId"));
            JsonObject out = new JsonObject();
            out.addProperty("obfuscatedEmail", Store.maskEmail(str(customer, "email")));
            out.addProperty("obfuscatedMobile", Store.maskPhone(str(customer, "mobileNumber")));
            return Reply.json(out);
        });
        r.add("POST", an + "/2fa/send/{collectorId}", c -> {
            JsonObject customer = anonymous(s, c.var("collectorId"));
            String method = str(c.json(), "deliveryMethod");
            s.sendCode(customer, "EMAIL".equalsIgnoreCase(method) ? "EMAIL" : "SMS", "reset");
            return Reply.json(new JsonObject());
        });
        r.add("POST", an + "/2fa/verify", c -> {
            JsonObject body = c.json();
            JsonObject customer = anonymous(s, str(body, "collectorId"));
            s.checkCode(customer, "reset", str(body, "code"));
            JsonObject out = new JsonObject();
            out.addProperty("resetToken", resetToken(s, customer));
            return Reply.json(out);
        });
        r.add("POST", an + "/password/reset", c -> {
            JsonObject customer = anonymous(s, str(c.json(), "collectorId"));
            String token = resetToken(s, customer);
            JsonObject mail = new JsonObject();
            mail.addProperty("sentBy", "EMAIL");
            mail.addProperty("sentTo", str(customer, "email"));
            mail.addProperty("email", str(customer, "email"));
            mail.addProperty("purpose", "confirm-reset-password");
            mail.addProperty("code", token);
            mail.addProperty("link", s.baseUrl + "/confirm-reset-password?code=" + token);
            s.outbox.add(mail);
            return Reply.json(new JsonObject());
        });
        r.add("PUT", an + "/password", c -> {
            JsonObject body = c.json();
            JsonObject reset = s.tokens.get(String.valueOf(str(body, "token")));
            if (reset == null || str(reset, "resetEmail") == null) {
                throw ApiError.badRequest("This link has expired. Ask for a new one.");
            }
            String password = str(body, "password");
            if (password == null || password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
                throw new ApiError(400, 46, "Use at least 8 characters with letters and a number.");
            }
            s.customer(str(reset, "resetEmail")).addProperty("password", password);
            s.tokens.remove(str(body, "token"));
            return Reply.json(new JsonObject());
        });
        r.add("POST", "/customer-management-api/2fa/verify", c -> {
            s.checkCode(s.requireCustomer(c), "account", str(c.json(), "code"));
            return Reply.json(new JsonObject());
        });
        // The code of the verification e-mail's link verifies that customer's e-mail address, once.
        r.add("PUT", "/customer-management-api/customer/email/verify/{code}", c -> {
            for (JsonElement e : s.root.getAsJsonArray("customers")) {
                JsonObject customer = e.getAsJsonObject();
                if (c.var("code").equals(str(customer, "emailVerificationCode")) && !customer.has("closed")) {
                    customer.remove("emailVerificationCode");
                    customer.addProperty("emailVerified", true);
                    return Reply.json(new JsonObject());
                }
            }
            throw ApiError.badRequest("This link has expired. Ask for a new one.");
        });
        r.add("GET", "/customer-management-api/contact-preferences/opt-back-in", c -> {
            JsonObject prefs = s.requireCustomer(c).getAsJsonObject("contactPreferences");
            boolean none = true;
            for (String p : prefs.keySet()) {
                none &= !prefs.get(p).getAsBoolean();
            }
            JsonObject out = new JsonObject();
            out.addProperty("requestToOptIn", none);
            return Reply.json(out);
        });
    }

    private static JsonObject anonymous(Store s, String collectorId) {
        JsonObject customer = collectorId == null ? null : s.customerByCollectorId(collectorId);
        if (customer == null || customer.has("closed")) {
            throw new ApiError(400, 24, "We don't recognise that card number.");
        }
        return customer;
    }

    private static String resetToken(Store s, JsonObject customer) {
        String token = Store.newToken();
        JsonObject reset = new JsonObject();
        reset.addProperty("resetEmail", str(customer, "email"));
        s.tokens.put(token, reset);
        return token;
    }

    private static JsonObject card(JsonObject customer, String type) {
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        // The whole 19-digit card number, from which the app takes the collector id.
        out.addProperty("number", Store.collectorId(customer));
        return out;
    }

    private static Reply recordFeedback(Store s, Call c, String kind) {
        JsonObject customer = s.requireCustomer(c);
        JsonObject body = c.json();
        String comment = str(body, "comment");
        if ("app".equals(kind) && (comment == null || comment.trim().length() < 4)) {
            throw ApiError.badRequest("Tell us a little more.");
        }
        body.addProperty("kind", kind);
        body.addProperty("sentOn", Store.now());
        Store.array(customer, "feedback").add(body);
        return Reply.json(new JsonObject());
    }

    /** The address book entries at that postcode (spaces and case ignored) whose number or name starts with the building. */
    static JsonObject findAddresses(Store s, String building, String postcode) {
        String wanted = postcode == null ? "" : postcode.replace(" ", "").toUpperCase(Locale.ROOT);
        if (!wanted.matches("[A-Z]{1,2}\\d[A-Z\\d]?\\d[A-Z]{2}")) {
            throw ApiError.badRequest("Enter a valid postcode.");
        }
        String b = building == null ? "" : building.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : s.root.getAsJsonArray("addressBook")) {
            JsonObject a = e.getAsJsonObject();
            String pc = String.valueOf(str(a, "postCode")).replace(" ", "").toUpperCase(Locale.ROOT);
            String number = String.valueOf(str(a, "buildingNumber")).toLowerCase(Locale.ROOT);
            String name = String.valueOf(str(a, "buildingName")).toLowerCase(Locale.ROOT);
            if (pc.equals(wanted) && (b.isEmpty() || number.equals(b) || name.startsWith(b))) {
                found.add(a.deepCopy());
            }
        }
        if (found.isEmpty()) {
            throw new ApiError(404, 404, "We couldn't find that address.");
        }
        JsonObject out = new JsonObject();
        out.add("addresses", found);
        return out;
    }

    private static JsonObject findByUdprn(Store s, String udprn) {
        for (JsonElement e : s.root.getAsJsonArray("addressBook")) {
            if (udprn != null && udprn.equals(str(e.getAsJsonObject(), "udprn"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
