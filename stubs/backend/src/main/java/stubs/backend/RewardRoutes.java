/*
 * Stand-in for the app's server, for local runs and tests: rewards and their redemption (points
 * taken from the balance, vouchers issued, 2FA where the reward asks for it), vouchers, brands and
 * categories (both the nectar-brands-api and cms-api shapes), Double Up, personalised redemption,
 * the bonus game and the flash-points overlay.
 */
package stubs.backend;

import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.Base64;
import javax.imageio.ImageIO;

final class RewardRoutes {

    private RewardRoutes() {
    }

    static void register(Router r, Store s) {
        String api = "/nectar-rewards-api";
        r.add("GET", api + "/rewards/2fa/retry", c -> {
            JsonObject sent = s.sendCode(s.requireCustomer(c), "SMS", "reward");
            JsonObject out = new JsonObject();
            out.addProperty("codeResendCount", sent.get("codeResendCount").getAsInt());
            out.addProperty("sentBy", str(sent, "sentBy"));
            out.addProperty("sentTo", str(sent, "sentTo"));
            return Reply.json(out);
        });
        r.add("GET", api + "/rewards/{rewardId}", c -> {
            s.requireCustomer(c);
            JsonObject reward = s.root.getAsJsonObject("rewards").getAsJsonObject(c.var("rewardId"));
            if (reward == null) {
                throw ApiError.notFound("Reward " + c.var("rewardId"));
            }
            JsonObject out = reward.deepCopy();
            out.remove("requires2fa");
            out.remove("partnerName");
            out.remove("logoImageLocation");
            out.remove("voucherUrl");
            return Reply.json(out);
        });
        r.add("POST", api + "/reward-redemptions", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonArray items = Store.array(c.json(), "items");
            if (items.isEmpty()) {
                throw ApiError.badRequest("Choose a reward.");
            }
            int total = 0;
            double value = 0;
            boolean needs2fa = false;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject[] found = detail(s, str(item, "redeemableId"));
                int quantity = Integer.parseInt(str(item, "quantity"));
                int max = found[1].has("maxQuantity") ? found[1].get("maxQuantity").getAsInt() : Integer.MAX_VALUE;
                if (quantity < 1 || quantity > max) {
                    throw ApiError.badRequest("You can choose up to " + max + ".");
                }
                checkStock(found[1], quantity);
                total += found[1].get("points").getAsInt() * quantity;
                value += Double.parseDouble(str(found[1], "monetaryValue")) * quantity;
                needs2fa |= found[0].has("requires2fa") && found[0].get("requires2fa").getAsBoolean();
            }
            if (total > customer.get("balance").getAsInt()) {
                throw ApiError.badRequest("You don't have enough points for this reward.");
            }
            if (needs2fa) {
                String code = c.header("2fa-code");
                if (code == null) {
                    JsonObject sent = s.sendCode(customer, "SMS", "reward");
                    throw new ApiError(400, 141, "Enter the code we sent you.")
                            .with("sentBy", str(sent, "sentBy")).with("sentTo", str(sent, "sentTo"));
                }
                s.checkCode(customer, "reward", code);
            }
            String transactionId = "RT" + Store.newNumber(10);
            boolean fulfilled = false;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject[] found = detail(s, str(item, "redeemableId"));
                int quantity = Integer.parseInt(str(item, "quantity"));
                if (found[0].has("isVoucherReward") && found[0].get("isVoucherReward").getAsBoolean()) {
                    for (int i = 0; i < quantity; i++) {
                        issueVoucher(customer, found[0], found[1], transactionId);
                    }
                    takeStock(found[1], quantity);
                    fulfilled = true;
                }
                changeBalance(customer, -found[1].get("points").getAsInt() * quantity,
                        "Redeemed " + str(found[1], "name"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("redemptionTransactionId", transactionId);
            out.addProperty("pointsBalance", customer.get("balance").getAsInt());
            out.addProperty("monetaryValue", value);
            out.addProperty("isVoucherFulfilled", fulfilled);
            return Reply.json(out);
        });
        r.add("POST", api + "/reward-redemptions/issueVoucher/{redeemableId}", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject[] found = detail(s, c.var("redeemableId"));
            int points = found[1].get("points").getAsInt();
            if (points > customer.get("balance").getAsInt()) {
                throw ApiError.badRequest("You don't have enough points for this reward.");
            }
            // A zero-point reward is issued once per customer.
            for (JsonElement e : Store.array(customer, "vouchers")) {
                if (points == 0 && str(found[1], "name").equals(str(e.getAsJsonObject(), "itemDescription"))
                        && str(found[0], "partnerName").equals(str(e.getAsJsonObject(), "partnerName"))) {
                    throw new ApiError(400, 1001, "You've already claimed this reward.");
                }
            }
            checkStock(found[1], 1);
            String transactionId = "RT" + Store.newNumber(10);
            JsonObject voucher = issueVoucher(customer, found[0], found[1], transactionId);
            takeStock(found[1], 1);
            changeBalance(customer, -points, "Redeemed " + str(found[1], "name"));
            JsonObject out = new JsonObject();
            for (String f : new String[] {"partnerName", "itemDescription", "voucherCode", "transactionId", "expiryDate", "url"}) {
                out.addProperty(f, str(voucher, f));
            }
            out.addProperty("pointsBalance", customer.get("balance").getAsInt());
            return Reply.json(out);
        });
        r.add("GET", api + "/vouchers", c -> {
            JsonArray vouchers = new JsonArray();
            for (JsonElement e : Store.array(s.requireCustomer(c), "vouchers")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.addProperty("base64BarCode", barcode(str(v, "voucherCode")));
                vouchers.add(v);
            }
            JsonObject out = new JsonObject();
            out.add("voucher", vouchers);
            return Reply.json(out);
        });
        r.add("PUT", api + "/vouchers/used", c -> {
            JsonObject customer = s.requireCustomer(c);
            for (JsonElement e : Store.array(customer, "vouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (String.valueOf(c.query("voucherCode")).equals(str(v, "voucherCode"))
                        && String.valueOf(c.query("transactionId")).equals(str(v, "transactionId"))) {
                    v.addProperty("usedDate", Store.now());
                    return Reply.ok();
                }
            }
            throw ApiError.notFound("Voucher " + c.query("voucherCode"));
        });
        r.add("GET", "/rewards-surprise-api/message", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = s.root.getAsJsonObject("surpriseMessage").deepCopy();
            int points = customer.has("surprisePoints") ? customer.get("surprisePoints").getAsInt() : 0;
            // No surprise for this customer: the message comes without points, which the app shows no screen for.
            out.addProperty("points", points > 0 ? String.valueOf(points) : "");
            return Reply.json(out);
        });

        // ---- brands: one list serves the nectar-brands-api and cms-api shapes
        r.add("GET", "/nectar-brands-api/brands", c -> brands(s));
        r.add("GET", "/cms-api/brands", c -> brands(s));
        r.add("GET", "/anonymous-nectar-brands-api/brands", c -> brands(s));
        r.add("GET", "/anonymous-cms-api/brands", c -> brands(s));
        r.add("GET", "/nectar-brands-api/v1/categories", c -> categories(s));
        r.add("GET", "/cms-api/brands/categories", c -> categories(s));
        r.add("GET", "/nectar-brands-api/brands/{brandName}", c -> Reply.json(brandDetail(s, c.var("brandName"))));
        r.add("GET", "/cms-api/brand/{brandName}", c -> {
            JsonObject out = brandDetail(s, c.var("brandName"));
            for (String f : new String[] {"collect", "redeem", "shopOnline"}) {
                JsonArray list = new JsonArray();
                if (out.has(f) && !out.get(f).isJsonNull()) {
                    list.add(out.get(f));
                }
                out.add(f, list);
            }
            return Reply.json(out);
        });

        // ---- Double Up
        r.add("GET", "/double-up-api/homepage-pod", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject event = s.root.getAsJsonObject("doubleUp");
            JsonObject out = new JsonObject();
            int balance = customer.get("balance").getAsInt();
            int pointsPerPound = event.get("pointsPerPound").getAsInt();
            int max = Math.min(event.get("maxVoucherValue").getAsInt(), balance / pointsPerPound);
            String state;
            if (customer.has("doubleUpUsed")) {
                state = "NO_MORE_ALLOWANCE";
            } else if (max < event.get("minVoucherValue").getAsInt()) {
                state = "NOT_ENOUGH_POINTS";
            } else {
                state = "CAN_DOUBLE_UP";
            }
            out.addProperty("doubleUpState", state);
            out.addProperty("maxVoucherValue", Math.max(0, max));
            out.addProperty("podTitleText", str(event, "podTitleText"));
            out.addProperty("podSubText", str(event, "podSubText"));
            out.addProperty("eventStartDate", str(event, "eventStartDate"));
            out.addProperty("eventEndDate", str(event, "eventEndDate"));
            return Reply.json(out);
        });
        r.add("GET", "/double-up-api/request-voucher/2fa-send", c -> {
            JsonObject sent = s.sendCode(s.requireCustomer(c), "SMS", "double-up");
            JsonObject out = new JsonObject();
            out.addProperty("sentBy", str(sent, "sentBy"));
            out.addProperty("sentTo", str(sent, "sentTo"));
            out.addProperty("codeResendCount", sent.get("codeResendCount").getAsInt());
            return Reply.json(out);
        });
        r.add("POST", "/double-up-api/request-voucher", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject body = c.json();
            s.checkCode(customer, "double-up", str(body, "twoFaCode"));
            JsonObject event = s.root.getAsJsonObject("doubleUp");
            int value = body.get("voucherValue").getAsInt();
            int points = value * event.get("pointsPerPound").getAsInt();
            if (customer.has("doubleUpUsed") || value < event.get("minVoucherValue").getAsInt()
                    || value > event.get("maxVoucherValue").getAsInt() || points > customer.get("balance").getAsInt()) {
                throw ApiError.badRequest("You can't Double Up that amount.");
            }
            String transactionId = "DU" + Store.newNumber(10);
            JsonObject reward = new JsonObject();
            reward.addProperty("partnerName", str(event, "partnerName"));
            JsonObject detail = new JsonObject();
            detail.addProperty("name", "£" + (value * 2) + " Double Up voucher");
            issueVoucher(customer, reward, detail, transactionId);
            changeBalance(customer, -points, "Double Up");
            customer.addProperty("doubleUpUsed", c.query("momentInEvent"));
            JsonObject out = new JsonObject();
            out.addProperty("transactionId", transactionId);
            return Reply.json(out);
        });
        r.add("GET", "/double-up-api/voucher-status", c -> {
            JsonObject customer = s.requireCustomer(c);
            boolean ready = false;
            for (JsonElement e : Store.array(customer, "vouchers")) {
                ready |= String.valueOf(c.query("transactionId")).equals(str(e.getAsJsonObject(), "transactionId"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("ready", ready);
            return Reply.json(out);
        });

        // ---- personalised redemption
        String pr = "/personalised-redemption-api";
        r.add("GET", pr + "/options", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = new JsonObject();
            out.addProperty("currentPointsBalance", customer.get("balance").getAsInt());
            out.add("options", s.root.getAsJsonObject("personalisedRedemption").get("options"));
            return Reply.json(out);
        });
        r.add("GET", pr + "/campaign-copy", c -> Reply.json(s.root.getAsJsonObject("personalisedRedemption").get("copy")));
        r.add("POST", pr + "/credit/submit", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject body = c.json();
            int points = body.get("points").getAsInt();
            for (JsonElement e : s.root.getAsJsonObject("personalisedRedemption").getAsJsonArray("options")) {
                JsonObject option = e.getAsJsonObject();
                if (option.get("points").getAsInt() == points
                        && option.get("multiplier").getAsInt() == body.get("multiplier").getAsInt()) {
                    if (points > customer.get("balance").getAsInt()) {
                        throw ApiError.badRequest("You don't have enough points for this voucher.");
                    }
                    JsonObject reward = new JsonObject();
                    reward.addProperty("partnerName", str(s.root.getAsJsonObject("personalisedRedemption"), "partnerName"));
                    JsonObject detail = new JsonObject();
                    detail.addProperty("name", "£" + option.get("voucherValue").getAsLong() / 100.0 + " voucher ("
                            + str(body, "channel") + ")");
                    JsonObject voucher = issueVoucher(customer, reward, detail, "PR" + Store.newNumber(10));
                    changeBalance(customer, -points, "Personalised voucher");
                    JsonObject out = new JsonObject();
                    out.addProperty("points", points);
                    out.add("normalValue", option.get("normalValue"));
                    out.add("voucherValue", option.get("voucherValue"));
                    out.addProperty("endDate", str(voucher, "expiryDate"));
                    return Reply.json(out);
                }
            }
            throw ApiError.badRequest("That option is not available.");
        });

        // ---- bonus game and flash overlay
        r.add("GET", "/bonus-reward-api/customer", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("gachaEnabled", s.requireCustomer(c).get("gachaEnabled").getAsBoolean());
            return Reply.json(out);
        });
        r.add("PUT", "/bonus-reward-api/customer", c -> {
            s.requireCustomer(c).addProperty("gachaEnabled", true);
            return Reply.json(new JsonObject());
        });
        r.add("DELETE", "/bonus-reward-api/customer", c -> {
            s.requireCustomer(c).addProperty("gachaEnabled", false);
            return Reply.json(new JsonObject());
        });
        r.add("GET", "/bonus-reward-api/roulette", c -> {
            JsonObject customer = s.requireCustomer(c);
            return Reply.json(customer.get("gachaEnabled").getAsBoolean() && customer.get("unplayedGacha").getAsInt() > 0);
        });
        r.add("POST", "/bonus-reward-api/roulette", c -> {
            JsonObject customer = s.requireCustomer(c);
            int unplayed = customer.get("unplayedGacha").getAsInt();
            if (!customer.get("gachaEnabled").getAsBoolean() || unplayed <= 0) {
                throw ApiError.badRequest("You have no bonus game to play.");
            }
            JsonObject gacha = s.root.getAsJsonObject("gacha");
            JsonArray prizes = gacha.getAsJsonArray("prizes");
            int played = customer.has("gachaPlayed") ? customer.get("gachaPlayed").getAsInt() : 0;
            int points = prizes.get(played % prizes.size()).getAsInt();
            customer.addProperty("unplayedGacha", unplayed - 1);
            customer.addProperty("gachaPlayed", played + 1);
            changeBalance(customer, points, "Bonus game");
            JsonObject out = new JsonObject();
            out.addProperty("resultStatus", "SUCCESS");
            out.addProperty("points", points);
            out.addProperty("additionalRewards", 0);
            JsonObject reward = gacha.getAsJsonObject("reward").deepCopy();
            reward.addProperty("message", str(reward, "message").replace("{points}", String.valueOf(points)));
            out.add("reward", reward);
            return Reply.json(out);
        });
        r.add("GET", "/homepage-pod-api/overlay", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject overlay = s.root.getAsJsonObject("flashOverlay");
            if (Store.array(customer, "optedInEvents").contains(overlay.get("id"))) {
                throw ApiError.notFound("Overlay");
            }
            JsonObject out = overlay.deepCopy();
            out.remove("points");
            out.remove("claimed");
            return Reply.json(out);
        });
    }

    /** Claims the flash overlay's points once; the answer is what the claim screen shows. */
    static Reply claimFlash(Store s, JsonObject customer, JsonObject overlay, String action) {
        JsonArray optedIn = Store.array(customer, "optedInEvents");
        if (optedIn.contains(overlay.get("id"))) {
            throw ApiError.badRequest("You've already claimed these points.");
        }
        optedIn.add(overlay.get("id"));
        if (!"REJECT".equalsIgnoreCase(action)) {
            changeBalance(customer, overlay.get("points").getAsInt(), "Flash points");
        }
        return Reply.json(overlay.get("claimed"));
    }

    static void changeBalance(JsonObject customer, int points, String description) {
        customer.addProperty("balance", customer.get("balance").getAsInt() + points);
        JsonObject t = new JsonObject();
        t.addProperty("transactionId", "T" + Store.newNumber(10));
        t.addProperty("descriptionText", description);
        t.addProperty("displayType", points < 0 ? "REDEMPTION" : "COLLECTION");
        t.addProperty("headerText", description);
        t.addProperty("points", (points > 0 ? "+" : "") + points);
        t.addProperty("monetaryValue", String.format("£%.2f", Math.abs(points) / 200.0));
        t.addProperty("transactionDate", Store.now());
        t.addProperty("processedDate", Store.now());
        t.addProperty("digitalReceiptAvailable", false);
        Store.array(customer, "transactions").add(t);
    }

    private static JsonObject issueVoucher(JsonObject customer, JsonObject reward, JsonObject detail, String transactionId) {
        JsonObject v = new JsonObject();
        v.addProperty("barCodeType", "CODE128");
        String code = Store.newNumber(16);
        v.addProperty("voucherCode", code);
        v.addProperty("expiryDate", LocalDate.now().plusDays(90).toString());
        v.addProperty("itemDescription", str(detail, "name"));
        v.addProperty("logoImageLocation", str(reward, "logoImageLocation"));
        v.addProperty("partnerName", str(reward, "partnerName"));
        v.addProperty("termsConditions", str(reward, "rewardTerms"));
        v.addProperty("transactionId", transactionId);
        v.addProperty("url", str(reward, "voucherUrl"));
        Store.array(customer, "vouchers").add(v);
        return v;
    }

    /** The code (a voucher's, a card's number) as a CODE128 barcode: a PNG, in Base64. */
    static String barcode(String code) {
        BitMatrix bars = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 360, 96);
        BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) {
                image.setRGB(x, y, bars.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** Error 169 when the partner has fewer vouchers left than asked for (a detail without vouchersLeft has no limit). */
    private static void checkStock(JsonObject detail, int quantity) {
        if (detail.has("vouchersLeft") && quantity > detail.get("vouchersLeft").getAsInt()) {
            throw new ApiError(400, 169, "There are not enough vouchers left.");
        }
    }

    private static void takeStock(JsonObject detail, int quantity) {
        if (detail.has("vouchersLeft")) {
            detail.addProperty("vouchersLeft", detail.get("vouchersLeft").getAsInt() - quantity);
        }
    }

    /** The reward and the detail that hold this redeemable id. */
    private static JsonObject[] detail(Store s, String redeemableId) {
        for (var entry : s.root.getAsJsonObject("rewards").entrySet()) {
            JsonObject reward = entry.getValue().getAsJsonObject();
            for (JsonElement d : reward.getAsJsonArray("rewardDetails")) {
                if (d.getAsJsonObject().get("redeemableId").getAsString().equals(redeemableId)) {
                    return new JsonObject[] {reward, d.getAsJsonObject()};
                }
            }
        }
        throw ApiError.notFound("Reward " + redeemableId);
    }

    private static Reply brands(Store s) {
        JsonObject out = new JsonObject();
        out.add("brands", s.root.get("brands"));
        return Reply.json(out);
    }

    private static Reply categories(Store s) {
        JsonObject out = new JsonObject();
        out.add("categories", s.root.get("categories"));
        return Reply.json(out);
    }

    private static JsonObject brandDetail(Store s, String name) {
        JsonObject detail = s.root.getAsJsonObject("brandDetails").getAsJsonObject(name);
        if (detail == null) {
            for (JsonElement e : s.root.getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject();
                if (name.equals(str(b, "brandDetailsKey")) || name.equals(str(b, "name"))) {
                    JsonObject out = new JsonObject();
                    out.addProperty("name", str(b, "name"));
                    out.addProperty("title", str(b, "title"));
                    out.add("imageUrls", b.get("imageUrls"));
                    out.addProperty("template", str(b, "template"));
                    return out;
                }
            }
            throw ApiError.notFound("Brand " + name);
        }
        JsonObject out = detail.deepCopy();
        // A section's url that is a page of this stand-in (the hotels site) is sent as a full
        // address, as the server sends its partners' sites.
        for (String f : new String[] {"collect", "redeem", "shopOnline"}) {
            if (out.get(f) instanceof JsonObject section && str(section, "url") != null && str(section, "url").startsWith("/")) {
                section.addProperty("url", s.baseUrl + str(section, "url"));
            }
        }
        return out;
    }
}
