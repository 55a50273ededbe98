/*
 * Stand-in for the app's server, for local runs and tests: offers (each customer's loaded,
 * opted-in and bookmarked offers), click-outs, offer events and tracking, home pods, skinny events,
 * the documents the app downloads (documents-api) and the website pages it opens, both from seed.json.
 */
package stubs.backend;

import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Set;

final class OfferRoutes {

    private static final Set<String> SAVED_STATES = Set.of("LOADED", "OPTEDIN");

    private OfferRoutes() {
    }

    static void register(Router r, Store s) {
        String api = "/nectar-shared-offers-api";
        r.add("GET", api + "/offers", c -> {
            JsonObject customer = s.requireCustomer(c);
            String source = c.query("source") == null ? "ALL" : c.query("source");
            JsonArray offers = new JsonArray();
            for (JsonElement e : s.root.getAsJsonArray("offers")) {
                JsonObject offer = e.getAsJsonObject();
                String expires = str(offer, "expires");
                if (expires != null && expires.compareTo(Store.today()) < 0) {
                    continue;
                }
                if ("ALL".equals(source) || source.equals(str(offer, "sourceType"))) {
                    offers.add(view(s, customer, offer));
                }
            }
            JsonObject out = new JsonObject();
            out.add("offers", offers);
            return Reply.json(out);
        });
        r.add("PUT", api + "/offer/state", c -> setStates(s, c, "PIANO"));
        r.add("PUT", api + "/coalition/offer/state", c -> setStates(s, c, "COALITION"));
        r.add("PUT", api + "/coalition/offer/{id}/bookmark", c -> {
            JsonObject customer = s.requireCustomer(c);
            offer(s, c.var("id"));
            JsonArray bookmarks = Store.array(customer, "bookmarks");
            if (!bookmarks.contains(Reply.GSON.toJsonTree(c.var("id")))) {
                bookmarks.add(c.var("id"));
                Store.object(customer, "savedOn").addProperty(c.var("id"), Store.now());
            }
            return Reply.ok();
        });
        r.add("DELETE", api + "/coalition/offer/{id}/bookmark", c -> {
            JsonObject customer = s.requireCustomer(c);
            offer(s, c.var("id"));
            Store.array(customer, "bookmarks").remove(Reply.GSON.toJsonTree(c.var("id")));
            if (!isSaved(customer, c.var("id"))) {
                Store.object(customer, "savedOn").remove(c.var("id"));
            }
            return Reply.ok();
        });
        r.add("GET", api + "/click-out/{id}", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonObject offer = offer(s, c.var("id"));
            JsonObject click = new JsonObject();
            click.addProperty("offerId", c.var("id"));
            click.addProperty("on", Store.now());
            Store.array(customer, "clickOuts").add(click);
            JsonObject out = new JsonObject();
            out.addProperty("clickOutUrl", str(offer, "partnerUrl") + "?ref=" + str(customer, "externalHandle"));
            return Reply.json(out);
        });
        r.add("GET", api + "/offer-filters/{eventId}", c -> {
            s.requireCustomer(c);
            JsonElement filter = s.root.getAsJsonObject("offerFilters").get(c.var("eventId"));
            if (filter == null) {
                throw ApiError.notFound("Event " + c.var("eventId"));
            }
            return Reply.json(filter);
        });
        r.add("GET", "/homepage-pod-api/skinnyevent/{podId}", c -> {
            s.requireCustomer(c);
            JsonElement event = s.root.getAsJsonObject("skinnyEvents").get(c.var("podId"));
            if (event == null) {
                throw ApiError.notFound("Pod " + c.var("podId"));
            }
            return Reply.json(event);
        });
        r.add("GET", "/homepage-pod-api/V3/pods", c -> {
            JsonObject customer = s.requireCustomer(c);
            JsonArray pods = new JsonArray();
            for (JsonElement e : s.root.getAsJsonArray("homePods")) {
                JsonObject pod = e.getAsJsonObject().deepCopy();
                JsonObject body = pod.has("body") ? pod.getAsJsonObject("body") : null;
                JsonObject data = body != null && body.has("data") ? body.getAsJsonObject("data") : null;
                if (data != null && data.has("eventId")) {
                    data.addProperty("optedIn", Store.array(customer, "optedInEvents").contains(data.get("eventId")));
                }
                pods.add(pod);
            }
            JsonObject out = new JsonObject();
            out.add("pods", pods);
            return Reply.json(out);
        });

        // ---- analytics the app uploads
        r.add("POST", "/nectar-offer-event-api/events", c -> {
            JsonArray events = Store.array(s.root, "offerEvents");
            Store.array(c.json(), "events").forEach(events::add);
            return Reply.ok();
        });
        r.add("POST", "/marketing-tracking-api/identification", c -> {
            JsonObject body = c.json();
            String umdid = str(body, "umdid") != null ? str(body, "umdid") : Store.newToken();
            body.addProperty("umdid", umdid);
            body.addProperty("userAgent", c.header("User-Agent"));
            Store.array(s.root, "trackingConsents").add(body);
            JsonObject out = new JsonObject();
            out.addProperty("umdid", umdid);
            return Reply.json(out);
        });

        // ---- the website pages the app opens from EnvironmentConfig's website URL (privacy, rules, terms, contact)
        for (var page : s.root.getAsJsonObject("sitePages").entrySet()) {
            r.add("GET", page.getKey(), c -> Reply.text("text/html; charset=utf-8", page.getValue().getAsString()));
        }

        // ---- documents (terms, how-it-works, copy) kept in seed.json under their paths
        r.add("GET", "/documents-api/**", c -> {
            String path = "/documents-api/" + c.var("**");
            JsonElement doc = s.root.getAsJsonObject("documents").get(path);
            if (doc == null) {
                throw ApiError.notFound("Document " + path);
            }
            if (doc.isJsonPrimitive()) {
                String type = path.endsWith(".html") ? "text/html; charset=utf-8"
                        : path.endsWith(".json") ? "application/json" : "text/plain; charset=utf-8";
                return Reply.text(type, doc.getAsString());
            }
            return Reply.json(doc);
        });
    }

    static boolean isSaved(JsonObject customer, String offerId) {
        String state = str(Store.object(customer, "offerStates"), offerId);
        return (state != null && SAVED_STATES.contains(state))
                || Store.array(customer, "bookmarks").contains(Reply.GSON.toJsonTree(offerId));
    }

    private static JsonObject offer(Store s, String id) {
        for (JsonElement e : s.root.getAsJsonArray("offers")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.notFound("Offer " + id);
    }

    /** The offer as this customer sees it: its state, saved date and bookmark. */
    private static JsonObject view(Store s, JsonObject customer, JsonObject offer) {
        JsonObject out = offer.deepCopy();
        String id = str(offer, "id");
        String state = str(Store.object(customer, "offerStates"), id);
        if (state == null) {
            state = str(offer, "state") == null ? "UNLOADED" : str(offer, "state");
        }
        out.remove("partnerUrl");
        // An offer the customer opted in to is answered as LOADED, the state the app reads as saved and applied.
        out.addProperty("state", "OPTEDIN".equals(state) ? "LOADED" : state);
        out.addProperty("isLoaded", SAVED_STATES.contains(state));
        out.addProperty("isBookmarked", Store.array(customer, "bookmarks").contains(Reply.GSON.toJsonTree(id)));
        out.addProperty("savedOn", str(Store.object(customer, "savedOn"), id));
        if (offer.has("partnerUrl")) {
            out.addProperty("offerUrl", s.baseUrl + "/nectar-shared-offers-api/click-out/" + id);
        }
        return out;
    }

    private static Reply setStates(Store s, Call c, String sourceType) {
        JsonObject customer = s.requireCustomer(c);
        JsonArray items = Store.array(c.json(), "offers");
        if (items.isEmpty()) {
            throw ApiError.badRequest("No offers given.");
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String id = str(item, "id");
            String state = str(item, "state");
            JsonObject offer = offer(s, id);
            // The offer state endpoint takes any offer (the app's "save all" sends every unloaded one there); the
            // coalition one only coalition offers.
            if ("COALITION".equals(sourceType) && !sourceType.equals(str(offer, "sourceType"))
                    && !"NECTAR_PRICE".equals(str(offer, "sourceType"))) {
                throw ApiError.badRequest("Offer " + id + " is not a " + sourceType + " offer.");
            }
            if (state == null || !Set.of("UNLOADED", "LOADED", "OPTEDIN").contains(state)) {
                throw ApiError.badRequest("Unknown offer state " + state);
            }
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String id = str(item, "id");
            Store.object(customer, "offerStates").addProperty(id, str(item, "state"));
            if (SAVED_STATES.contains(str(item, "state"))) {
                Store.object(customer, "savedOn").addProperty(id, Store.now());
            } else if (!isSaved(customer, id)) {
                Store.object(customer, "savedOn").remove(id);
            }
        }
        return Reply.ok();
    }
}
