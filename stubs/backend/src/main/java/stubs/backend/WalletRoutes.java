/*
 * Stand-in for the app's server, for local runs and tests: balance, transactions (paged), digital
 * receipts and their PDF, NectarPrices savings, the Google Pay loyalty object, and the partner
 * points-exchange (Tbird) links and redemptions. Totals and pages are computed from the stored
 * customer.
 */
package stubs.backend;

import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Router r, Store s) {
        r.add("GET", "/balance-api/balance", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = new JsonObject();
            int balance = customer.get("balance").getAsInt();
            out.addProperty("current", balance);
            // 200 points are worth one pound; the value is in pence
            out.addProperty("currentCurrencyValue", balance / 2);
            // In milliseconds, as the app parses it (yyyy-MM-dd'T'HH:mm:ss.SSS'Z')
            out.addProperty("lastUpdated", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now()));
            return Reply.json(out);
        });
        String tx = "/nectar-shared-transactions-api";
        r.add("GET", tx + "/transactions", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonArray all = Store.array(customer, "transactions");
            int pageSize = c.query("pageSize") == null ? 20 : Integer.parseInt(c.query("pageSize"));
            int offset = c.query("nextToken") == null || c.query("nextToken").isEmpty() ? 0
                    : Integer.parseInt(c.query("nextToken"));
            JsonArray page = new JsonArray();
            // newest first
            for (int i = all.size() - 1 - offset; i >= 0 && page.size() < pageSize; i--) {
                page.add(all.get(i));
            }
            JsonObject out = new JsonObject();
            out.addProperty("limit", pageSize);
            out.addProperty("pageSize", page.size());
            out.addProperty("offset", offset);
            int next = offset + page.size();
            out.addProperty("nextToken", next < all.size() ? String.valueOf(next) : null);
            out.addProperty("totalTransactions", all.size());
            out.addProperty("transactionFeedStatus", "OK");
            out.add("items", page);
            return Reply.json(out);
        });
        r.add("GET", tx + "/digital-receipts/download/{id}", c -> {
            JsonObject receipt = receipt(s, c, c.var("id"));
            return Reply.bytes("application/pdf", pdf(receipt));
        });
        r.add("GET", tx + "/digital-receipts/{id}", c -> Reply.json(receipt(s, c, c.var("id"))));
        r.add("GET", tx + "/barcodes", c -> {
            JsonObject receipt = receipt(s, c, c.query("digitalReceiptId"));
            JsonObject out = new JsonObject();
            // The returns barcode drawn from its number, as the card's and the vouchers' are.
            JsonObject barcode = receipt.getAsJsonObject("barcode").deepCopy();
            barcode.addProperty("base64Image", RewardRoutes.barcode(str(barcode, "number")));
            out.add("barcode", barcode);
            out.addProperty("barcodeInfoText", "Show this barcode at the till to return items.");
            return Reply.json(out);
        });
        r.add("GET", tx + "/nectar-prices/transactions", c -> {
            JsonObject out = new JsonObject();
            out.add("transactions", Store.array(s.requireCustomer(c), "nectarPricesTransactions"));
            return Reply.json(out);
        });
        r.add("GET", tx + "/nectar-prices/transactions/totals", c -> {
            long rms = 0;
            long nectar = 0;
            for (JsonElement t : Store.array(s.requireCustomer(c), "nectarPricesTransactions")) {
                for (JsonElement i : Store.array(t.getAsJsonObject(), "items")) {
                    rms += i.getAsJsonObject().get("rmsPrice").getAsLong();
                    nectar += i.getAsJsonObject().get("nectarPrice").getAsLong();
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("totalRmsPrice", rms);
            out.addProperty("totalNectarPrice", nectar);
            out.addProperty("totalSavings", rms - nectar);
            return Reply.json(out);
        });
        r.add("GET", "/anonymous-platform-status-api/feature/detailed-states/NECTAR_PRICES", c -> {
            JsonObject out = s.root.getAsJsonObject("nectarPrices").deepCopy();
            out.addProperty("available", "ON".equals(str(s.root.getAsJsonObject("featureFlags"), "NECTAR_PRICES_POD_ANDROID")));
            return Reply.json(out);
        });
        r.add("GET", "/customer-management-api/googlepay", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject payload = new JsonObject();
            payload.addProperty("iss", s.baseUrl);
            payload.addProperty("typ", "savetowallet");
            JsonObject object = new JsonObject();
            object.addProperty("id", str(customer, "externalHandle"));
            object.addProperty("accountId", Store.collectorId(customer));
            object.addProperty("accountName", str(customer, "firstName") + " " + str(customer, "lastName"));
            object.addProperty("loyaltyPoints", customer.get("balance").getAsInt());
            JsonArray objects = new JsonArray();
            objects.add(object);
            JsonObject loyalty = new JsonObject();
            loyalty.add("loyaltyObjects", objects);
            payload.add("payload", loyalty);
            JsonObject out = new JsonObject();
            out.addProperty("loyaltyObjectJwt", jwt(payload));
            return Reply.json(out);
        });

        // ---- partner points exchange
        r.add("GET", "/tbird-api/user/whitelist", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("whitelisted", s.requireCustomer(c).get("tbirdWhitelisted").getAsBoolean());
            return Reply.json(out);
        });
        r.add("GET", "/tbird-api/links/exists", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("exists", s.requireCustomer(c).has("tbirdLink"));
            return Reply.json(out);
        });
        r.add("GET", "/nectar-brands-api/bonus/{brandId}", c -> Reply.json(tbird(s, s.requireCustomer(c), c.var("brandId"), null)));
        r.add("GET", "/nectar-brands-api/post/{brandId}",
                c -> Reply.json(tbird(s, s.requireCustomer(c), c.var("brandId"), c.query("direction"))));
        r.add("POST", "/tbird-api/links", c -> {
            JsonObject customer = s.requireCustomer(c);
            if (!"true".equals(c.query("refresh")) || !customer.has("tbirdLink")) {
                customer.addProperty("tbirdLink", "P" + Store.newNumber(9));
            }
            JsonObject out = new JsonObject();
            out.addProperty("url", s.baseUrl + "/tbird/link?partnerRef=" + str(customer, "tbirdLink"));
            return Reply.json(out);
        });
        r.add("DELETE", "/tbird-api/links", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = new JsonObject();
            out.addProperty("unlinked", customer.has("tbirdLink"));
            out.addProperty("nectarAccount", Store.maskPhone(Store.collectorId(customer)));
            out.addProperty("partnerAccount", str(customer, "tbirdLink"));
            customer.remove("tbirdLink");
            return Reply.json(out);
        });
        r.add("POST", "/tbird-api/redeem/login", c -> Reply.json(redeemUrl(s, s.requireCustomer(c), false)));
        r.add("POST", "/tbird-api/aoi/login", c -> Reply.json(redeemUrl(s, s.requireCustomer(c), true)));
        r.add("POST", "/anonymous-tbird-api/redeem/verify-jwt/{token}", c -> {
            JsonObject pending = s.tokens.get(c.var("token"));
            if (pending == null || str(pending, "tbirdEmail") == null) {
                throw ApiError.badRequest("This link has expired.");
            }
            JsonObject customer = s.customer(str(pending, "tbirdEmail"));
            JsonObject sent = s.sendCode(customer, "SMS", "tbird");
            JsonObject out = new JsonObject();
            out.addProperty("hashedCollectorId", Store.hash(Store.collectorId(customer)));
            out.addProperty("redemptionAmount", pending.get("amount").getAsInt());
            out.addProperty("transactionId", c.var("token"));
            out.addProperty("partnerId", "TBIRD");
            out.addProperty("handbackUrl", s.baseUrl + "/tbird/handback");
            JsonObject resend = new JsonObject();
            resend.addProperty("sentBy", str(sent, "sentBy"));
            resend.addProperty("sentTo", str(sent, "sentTo"));
            resend.addProperty("codeResendCount", sent.get("codeResendCount").getAsInt());
            out.add("codeResend", resend);
            return Reply.json(out);
        });
        r.add("POST", "/anonymous-tbird-api/redeem/verify-2fa", c -> {
            JsonObject body = c.json();
            JsonObject pending = s.tokens.get(String.valueOf(str(body, "transactionId")));
            JsonObject customer = pending == null ? null : s.customer(str(pending, "tbirdEmail"));
            if (customer == null || !Store.hash(Store.collectorId(customer)).equals(str(body, "hashedCollectorId"))) {
                throw ApiError.badRequest("This link has expired.");
            }
            s.checkCode(customer, "tbird", str(body, "code"));
            int amount = pending.get("amount").getAsInt();
            if (amount > customer.get("balance").getAsInt()) {
                throw ApiError.badRequest("You don't have enough points.");
            }
            RewardRoutes.changeBalance(customer, -amount, "Points exchanged with a partner");
            s.tokens.remove(str(body, "transactionId"));
            JsonObject claims = new JsonObject();
            claims.addProperty("sub", Store.hash(Store.collectorId(customer)));
            claims.addProperty("points", amount);
            JsonObject out = new JsonObject();
            out.addProperty("nectarJwt", jwt(claims));
            out.addProperty("twoFaPass", true);
            out.addProperty("message", "Points exchanged.");
            out.addProperty("code", 0);
            return Reply.json(out);
        });
    }

    private static JsonObject redeemUrl(Store s, JsonObject customer, boolean automatic) {
        if (!customer.has("tbirdLink")) {
            throw ApiError.badRequest("Link your partner account first.");
        }
        String token = Store.newToken();
        JsonObject pending = new JsonObject();
        pending.addProperty("tbirdEmail", str(customer, "email"));
        pending.addProperty("amount", s.root.getAsJsonObject("tbird").get("redemptionAmount").getAsInt());
        pending.addProperty("automatic", automatic);
        s.tokens.put(token, pending);
        JsonObject out = new JsonObject();
        out.addProperty("url", s.baseUrl + "/tbird/redeem?jwt=" + token);
        return out;
    }

    private static JsonObject tbird(Store s, JsonObject customer, String brandId, String direction) {
        JsonObject page = s.root.getAsJsonObject("tbird").getAsJsonObject("page").deepCopy();
        page.addProperty("name", brandId);
        page.addProperty("linked", customer.has("tbirdLink"));
        page.addProperty("needsLogin", !customer.has("tbirdLink"));
        page.addProperty("partnerRefId", str(customer, "tbirdLink"));
        page.addProperty("maskedPartnerRefId", customer.has("tbirdLink") ? Store.maskPhone(str(customer, "tbirdLink")) : null);
        if (page.has("balanceCard")) {
            page.getAsJsonObject("balanceCard").addProperty("nectarBalancePoints",
                    String.valueOf(customer.get("balance").getAsInt()));
        }
        if (direction != null && page.has("autoRedemptionCard")) {
            page.getAsJsonObject("autoRedemptionCard").addProperty("direction", direction);
        }
        return page;
    }

    private static JsonObject receipt(Store s, Call c, String id) {
        JsonObject customer = s.requireCustomer(c);
        JsonElement receipt = Store.object(customer, "digitalReceipts").get(String.valueOf(id));
        if (receipt == null) {
            throw ApiError.notFound("Receipt " + id);
        }
        return receipt.getAsJsonObject();
    }

    /** An unsigned JWT (alg none) carrying the claims. */
    private static String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** A one-page PDF listing the receipt's store, items and total. */
    private static byte[] pdf(JsonObject receipt) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL ");
        line(text, "Receipt " + str(receipt, "transactionId"));
        JsonObject store = receipt.has("store") ? receipt.getAsJsonObject("store") : null;
        line(text, store == null ? "" : String.valueOf(str(store, "location")));
        for (JsonElement e : Store.array(receipt, "basketItems")) {
            JsonObject item = e.getAsJsonObject();
            int price = item.getAsJsonObject("price").get("actualPrice").getAsInt();
            line(text, str(item, "description") + "  " + String.format("%.2f", price / 100.0));
        }
        JsonObject summary = receipt.getAsJsonObject("shopSummary");
        line(text, "Total " + (summary == null ? "" : String.format("%.2f", summary.get("total").getAsInt() / 100.0)));
        text.append("ET");
        String content = text.toString();
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void line(StringBuilder text, String line) {
        String safe = line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        text.append('(').append(safe).append(") Tj T* ");
    }
}
