/*
 * Stand-in for the app's server, for local runs and tests: marketing events (overview, summary,
 * opt-in, reward options and their vouchers, feedback) and tracker campaigns (targets, badges,
 * summary, feedback). The opt-in endpoint also takes the flash-points overlay's claim, as the app
 * calls both through the same path.
 */
package stubs.backend;

import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;

final class CampaignRoutes {

    private CampaignRoutes() {
    }

    static void register(Router r, Store s) {
        String me = "/marketing-event-ui-api/public";
        r.add("GET", me + "/overview/{eventId}", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject event = event(s, c.var("eventId"));
            JsonObject out = event.getAsJsonObject("overview").deepCopy();
            int balance = customer.get("balance").getAsInt();
            for (JsonElement e : Store.array(out, "options")) {
                JsonObject option = e.getAsJsonObject();
                option.addProperty("enabled", balance >= option.get("cost").getAsInt());
                option.remove("cost");
            }
            // The completion overlay comes once every challenge of the event is at its target.
            for (JsonElement e : Store.array(out, "challenges")) {
                if (e.getAsJsonObject().get("progress").getAsInt() < e.getAsJsonObject().get("objective").getAsInt()) {
                    out.remove("completionOverlay");
                }
            }
            if (out.has("pointsPod")) {
                out.getAsJsonObject("pointsPod").addProperty("points", balance);
            }
            return Reply.json(out);
        });
        r.add("GET", me + "/summary/{eventId}", c -> {
            s.requireCustomer(c);
            return Reply.json(event(s, c.var("eventId")).get("summary"));
        });
        r.add("POST", me + "/{eventId}/redeem/{optionId}", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject event = event(s, c.var("eventId"));
            for (JsonElement e : Store.array(event.getAsJsonObject("overview"), "options")) {
                JsonObject option = e.getAsJsonObject();
                if (c.var("optionId").equals(str(option, "optionId"))) {
                    int cost = option.get("cost").getAsInt();
                    if (cost > customer.get("balance").getAsInt()) {
                        throw ApiError.badRequest("You don't have enough points for this option.");
                    }
                    RewardRoutes.changeBalance(customer, -cost, str(option, "lineOne"));
                    // The option's voucher is kept with the customer's vouchers, with the event it came from.
                    JsonObject voucher = new JsonObject();
                    voucher.addProperty("eventId", c.var("eventId"));
                    voucher.addProperty("barCodeType", "CODE128");
                    voucher.addProperty("voucherCode", Store.newNumber(16));
                    voucher.addProperty("expiryDate", LocalDate.now().plusDays(30).toString());
                    voucher.addProperty("itemDescription", str(option, "lineOne"));
                    voucher.addProperty("partnerName", str(event.getAsJsonObject("overview"), "title"));
                    voucher.addProperty("transactionId", "RT" + Store.newNumber(10));
                    Store.array(customer, "vouchers").add(voucher);
                    JsonObject out = new JsonObject();
                    out.addProperty("expiryDate", str(voucher, "expiryDate"));
                    return Reply.json(out);
                }
            }
            throw ApiError.notFound("Option " + c.var("optionId"));
        });
        r.add("GET", me + "/{eventId}/voucher-confirm", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject last = null;
            for (JsonElement e : Store.array(customer, "vouchers")) {
                if (c.var("eventId").equals(str(e.getAsJsonObject(), "eventId"))) {
                    last = e.getAsJsonObject();
                }
            }
            // The app asks for the voucher's content before it redeems the option: the expiry comes once redeemed.
            JsonObject out = event(s, c.var("eventId")).getAsJsonObject("voucherConfirm").deepCopy();
            if (last != null) {
                out.addProperty("expiryText", "Use by " + str(last, "expiryDate"));
            }
            return Reply.json(out);
        });
        r.add("GET", "/homepage-pod-api/marketing-event/optin/{eventId}", c -> {
            s.requireCustomer(c);
            return Reply.json(event(s, c.var("eventId")).get("optIn"));
        });
        r.add("POST", "/homepage-pod-api/marketing-event/optin/{eventId}", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject overlay = s.root.getAsJsonObject("flashOverlay");
            if (c.var("eventId").equals(str(overlay, "id"))) {
                return RewardRoutes.claimFlash(s, customer, overlay, str(c.json(), "action"));
            }
            event(s, c.var("eventId"));
            JsonArray optedIn = Store.array(customer, "optedInEvents");
            if (!optedIn.contains(Reply.GSON.toJsonTree(c.var("eventId")))) {
                optedIn.add(c.var("eventId"));
            }
            return Reply.json(new JsonObject());
        });

        // ---- tracker campaigns
        String tr = "/customer-event-tracker-api";
        r.add("GET", tr + "/trackers/summary/{eventId}", c -> {
            s.requireCustomer(c);
            return Reply.json(tracker(s, c.var("eventId")).get("summary"));
        });
        r.add("GET", tr + "/trackers/{eventId}", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject out = tracker(s, c.var("eventId")).getAsJsonObject("trackers").deepCopy();
            JsonObject progress = Store.object(Store.object(customer, "trackerProgress"), c.var("eventId"));
            JsonObject targets = out.getAsJsonObject("targetDetails");
            for (JsonElement e : targets == null ? new JsonArray() : Store.array(targets, "trackers")) {
                JsonObject target = e.getAsJsonObject();
                JsonElement done = progress.get(str(target, "trackerId"));
                int units = done == null ? 0 : done.getAsInt();
                target.addProperty("completedUnits", units);
                target.addProperty("state", units >= target.get("targetUnits").getAsInt() ? "COMPLETED" : "IN_PROGRESS");
            }
            String seen = str(Store.object(customer, "trackerSeen"), c.var("eventId"));
            out.addProperty("hasProgressed", !progress.toString().equals(seen));
            Store.object(customer, "trackerSeen").addProperty(c.var("eventId"), progress.toString());
            return Reply.json(out);
        });
        r.add("POST", tr + "/feedbacks", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject body = c.json();
            if (str(body, "body") == null || str(body, "body").isBlank()) {
                throw ApiError.badRequest("Tell us what you think.");
            }
            body.addProperty("kind", "tracker");
            body.addProperty("eventName", c.query("eventName"));
            body.addProperty("sentOn", Store.now());
            Store.array(customer, "feedback").add(body);
            return Reply.json(new JsonObject());
        });
    }

    private static JsonObject event(Store s, String id) {
        JsonObject event = s.root.getAsJsonObject("marketingEvents").getAsJsonObject(id);
        if (event == null) {
            throw ApiError.notFound("Event " + id);
        }
        return event;
    }

    private static JsonObject tracker(Store s, String id) {
        JsonObject tracker = s.root.getAsJsonObject("trackerCampaigns").getAsJsonObject(id);
        if (tracker == null) {
            throw ApiError.notFound("Tracker campaign " + id);
        }
        return tracker;
    }
}
