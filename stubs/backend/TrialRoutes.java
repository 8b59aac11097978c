/*
 * The trial-product API of the backend stand-in (see Backend): products, events, reviews, rewards, reviewers
 * and the user's trial membership, computed from the Store.
 */
package backend;

import static backend.NewsRoutes.link;
import static backend.NewsRoutes.unauthorized;
import static backend.Store.arr;
import static backend.Store.data;
import static backend.Store.i;
import static backend.Store.ids;
import static backend.Store.list;
import static backend.Store.obj;
import static backend.Store.pageData;
import static backend.Store.s;
import static backend.Store.status;

import backend.Backend.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class TrialRoutes {
    private final Store store;
    private final JsonObject trial;

    private TrialRoutes(Store store) {
        this.store = store;
        trial = store.seed.getAsJsonObject("trial");
    }

    static void register(Backend backend) {
        TrialRoutes t = new TrialRoutes(backend.store);
        backend.on("GET", "home", r -> t.home());
        backend.on("GET", "hot/products", r -> data(arr(t.products(p -> true).stream()
                .sorted(Comparator.comparingInt((JsonObject p) -> t.reviews(x -> s(x, "product").equals(s(p, "id"))).size()).reversed())
                .map(t::hotProduct).toList())));
        backend.on("GET", "latest/reviews", r -> t.latestReviews());
        backend.on("GET", "relate/reviews", r -> data(arr(t.reviews(x -> i(x, "id") != r.num("exclude_id", 0)).stream()
                .skip(r.num("offset", 0)).limit(r.num("limit", 10)).map(t::kolReview).toList())));
        backend.on("GET", "kols", r -> pageData(r, t.members(true).stream().map(t::trialer).toList(), 10));
        backend.on("GET", "member/normal/{id}", r -> t.memberProfile(r.p("id")));
        backend.on("GET", "member/kols/{id}", r -> t.memberProfile(r.p("id")));
        backend.on("GET", "kol/{id}/reviews", r -> pageData(r, t.reviews(x -> s(x, "member").equals(r.p("id"))
                && Store.b(x, "video") == (r.num("is_video", 0) == 1)).stream().map(t::kolReview).toList(), 10));
        backend.on("GET", "normal/{id}/reviews", r -> pageData(r, t.reviews(x -> s(x, "member").equals(r.p("id"))).stream()
                .map(t::memberReview).toList(), 10));
        backend.on("GET", "tag/reviews/{tag}", r -> pageData(r, t.reviews(x -> t.tagged(x, r.p("tag"))).stream().map(t::kolReview).toList(), 10));
        backend.on("GET", "tag/products/{tag}", r -> pageData(r, t.products(p -> t.tagged(p, r.p("tag"))).stream().map(t::relateProduct).toList(), 10));
        backend.on("GET", "products", r -> pageData(r, t.products(p -> r.q("category_id") == null || r.q("category_id").equals(s(p, "category")))
                .stream().map(t::relateProduct).toList(), 10));
        backend.on("GET", "products/kol/reviews", r -> pageData(r, t.productReviews(r, true).stream().map(t::kolReview).toList(), 10));
        backend.on("GET", "products/normal/reviews", r -> pageData(r, t.productReviews(r, false).stream().map(t::memberReview).toList(), 10));
        backend.on("GET", "products/{*slug}", t::productDetail);
        backend.on("GET", "reviews/{*slug}", t::reviewDetail);
        backend.on("GET", "events/{*slug}", t::eventDetail);
        backend.on("GET", "rewards/{*slug}", t::rewardDetail);
        backend.on("POST", "wish/products", t::wish);
        backend.on("GET", "reward/intro", r -> t.trial.get("reward_intro"));
        backend.on("GET", "profile/rewards", r -> t.deviceReader(r) == null ? unauthorized()
                : pageData(r, list(t.deviceReader(r), "points"), 20));
        backend.on("GET", "user/profiles", t::userProfile);
        // The app asks these (and the two above) without a session token: the reader is the one last signed in on the device.
        backend.on("GET", "user/flag", r -> t.deviceReader(r) == null ? obj("is_popup", false, "flag", 0)
                : obj("is_popup", i(t.deviceReader(r), "daldatix_flag") != 1, "flag", i(t.deviceReader(r), "daldatix_flag")));
        backend.on("POST", "user/warrant", r -> {
            if (t.deviceReader(r) == null) return unauthorized();
            t.deviceReader(r).addProperty("daldatix_flag", 1);
            return status("trial membership confirmed");
        });
    }

    private JsonObject deviceReader(Req r) {
        return r.user != null ? r.user : store.user(store.deviceUsers.get(r.device()));
    }

    /** The app page for a link under the site's /trial/ path, or null. */
    static Object resolve(Store store, String kind, String key) {
        TrialRoutes t = new TrialRoutes(store);
        if (key == null) return null;
        switch (kind) {
            case "products" -> { if (t.product(key) != null) return link("daldatix-product", obj("slug", key)); }
            case "reviews" -> { if (t.find("reviews", key) != null) return link("daldatix-review", obj("slug", key)); }
            case "events" -> { if (t.find("events", key) != null) return link("daldatix-event", obj("slug", key)); }
            case "rewards" -> { if (t.find("rewards", key) != null) return link("daldatix-reward", obj("slug", key)); }
            case "kols" -> { if (t.member(key) != null) return link("daldatix-kols", obj("id", Integer.parseInt(key))); }
            case "tags" -> { return link("daldatix-products-tag", obj("tag", key)); }
            case "categories" -> {
                JsonObject c = t.category(key);
                if (c != null) return link("daldatix-products-category", obj("id", i(c, "id"), "name", s(c, "name")));
            }
            default -> { }
        }
        return null;
    }

    // ---------------------------------------------------------------- lookups

    private JsonObject find(String kind, String slug) {
        for (JsonObject o : list(trial, kind)) if (slug.equals(s(o, "slug"))) return o;
        return null;
    }

    private JsonObject product(String key) {
        for (JsonObject p : list(trial, "products")) if (key.equals(s(p, "slug")) || key.equals(s(p, "id"))) return p;
        return null;
    }

    private JsonObject member(String id) {
        for (JsonObject m : list(trial, "members")) if (s(m, "id").equals(id)) return m;
        return null;
    }

    private JsonObject category(String id) {
        for (JsonObject c : list(trial, "categories")) if (s(c, "id").equals(id)) return c;
        return null;
    }

    private List<JsonObject> members(boolean kol) {
        return list(trial, "members").stream().filter(m -> Store.b(m, "kol") == kol).toList();
    }

    private List<JsonObject> products(Predicate<JsonObject> filter) {
        return list(trial, "products").stream().filter(filter).toList();
    }

    private List<JsonObject> reviews(Predicate<JsonObject> filter) {
        return list(trial, "reviews").stream().filter(filter).sorted(Comparator.comparing((JsonObject x) -> s(x, "date")).reversed()).toList();
    }

    /** Whether the item carries the tag, given by id or by name. */
    private boolean tagged(JsonObject item, String tag) {
        for (JsonObject t : list(trial, "tags"))
            if ((tag.equals(s(t, "id")) || tag.equalsIgnoreCase(s(t, "name"))) && ids(item, "tags").contains(s(t, "id"))) return true;
        return false;
    }

    private List<JsonObject> productReviews(Req r, boolean kol) {
        String product = r.q("product_id");
        return reviews(x -> (product == null || product.equals(s(x, "product"))) && member(s(x, "member")) != null
                && Store.b(member(s(x, "member")), "kol") == kol);
    }

    // ---------------------------------------------------------------- shapes

    private String cover(String kind, JsonObject o) {
        return store.mediaRoot + "/" + kind + "-" + (s(o, "slug") != null ? s(o, "slug") : s(o, "id")) + ".png";
    }

    private JsonArray tags(JsonObject item) {
        return arr(list(trial, "tags").stream().filter(t -> ids(item, "tags").contains(s(t, "id")))
                .map(t -> obj("id", i(t, "id"), "name", s(t, "name"))).toList());
    }

    private JsonArray content(JsonObject item) {
        JsonArray out = new JsonArray();
        if (item.has("content")) item.getAsJsonArray("content").forEach(c -> out.add(Store.content("text", obj("content", c.getAsString()))));
        return out;
    }

    private double rating(JsonObject product) {
        return reviews(x -> s(x, "product").equals(s(product, "id"))).stream().mapToDouble(this::score).average().orElse(0);
    }

    private double score(JsonObject review) {
        return Math.round(list(review, "scores").stream().mapToInt(x -> i(x, "score")).average().orElse(0) * 10) / 10.0;
    }

    private int reviewCount(String memberOrProduct, String field) {
        return reviews(x -> memberOrProduct.equals(s(x, field))).size();
    }

    private JsonObject relateProduct(JsonObject p) {
        return obj("id", i(p, "id"), "slug", s(p, "slug"), "name", s(p, "name"), "brand", s(p, "brand"), "cover_image", cover("product", p),
                "review_count", reviewCount(s(p, "id"), "product"), "rating", rating(p));
    }

    private JsonObject hotProduct(JsonObject p) {
        JsonObject o = relateProduct(p);
        o.addProperty("cover_photo", cover("product", p));
        return o;
    }

    private JsonObject memberProfile(JsonObject m) {
        return obj("id", i(m, "id"), "name", s(m, "name"), "avatar", s(m, "avatar"), "introduction", s(m, "introduction"),
                "type", Store.b(m, "kol") ? "kol" : "normal", "review_count", reviewCount(s(m, "id"), "member"),
                "share_title", s(m, "name"), "share_link", store.site + "/trial/kols/" + s(m, "id"));
    }

    private Object memberProfile(String id) {
        JsonObject m = member(id);
        return m == null ? null : memberProfile(m);
    }

    private JsonObject trialer(JsonObject m) {
        return obj("id", i(m, "id"), "name", s(m, "name"), "avatar", s(m, "avatar"), "review_count", reviewCount(s(m, "id"), "member"));
    }

    private JsonObject kolReview(JsonObject x) {
        JsonObject product = product(s(x, "product"));
        return obj("id", i(x, "id"), "slug", s(x, "slug"), "title", s(x, "title"), "summary", s(x, "summary"),
                "cover_photo", cover("review", x), "score", score(x), "date", s(x, "date"), "is_video", Store.b(x, "video") ? 1 : 0,
                "user", memberProfile(member(s(x, "member"))), "product", product == null ? null : obj("slug", s(product, "slug"), "name", s(product, "name")));
    }

    private JsonObject memberReview(JsonObject x) {
        JsonObject o = kolReview(x);
        JsonObject product = product(s(x, "product"));
        o.addProperty("type", "normal");
        o.addProperty("review_photo", cover("review", x));
        o.addProperty("update_time", s(x, "date"));
        o.addProperty("content", String.join("\n", x.getAsJsonArray("content").asList().stream().map(JsonElement::getAsString).toList()));
        o.addProperty("product", product == null ? "" : s(product, "name"));
        o.addProperty("brand", product == null ? "" : s(product, "brand"));
        o.addProperty("showAll", false);
        return o;
    }

    private JsonObject home() {
        return obj("slideshow", trial.get("slideshow"),
                "banner", arr(reviews(x -> Store.b(member(s(x, "member")), "kol")).stream().limit(3).map(this::kolReview).toList()),
                "jetso", trial.get("jetso"));
    }

    private JsonObject latestReviews() {
        JsonObject result = data(arr(reviews(x -> !Store.b(x, "pinned")).stream().map(this::kolReview).toList()));
        result.add("pin_data", arr(reviews(x -> Store.b(x, "pinned")).stream().map(this::kolReview).toList()));
        return result;
    }

    /**
     * A product with its reviews' average, related products of its category, and the user's button state:
     * 2 once the reader (the app asks without a session token: the one last signed in on the device) wished it
     * under their email, else 3 while the trial is open, else 1 (can wish).
     */
    private Object productDetail(Req r) {
        JsonObject p = product(r.p("slug"));
        if (p == null) return null;
        JsonObject reader = deviceReader(r);
        boolean wished = reader != null && store.wishes.stream().anyMatch(w -> s(w, "product").equals(s(p, "id"))
                && s(reader, "email").equals(s(w, "email")));
        JsonObject c = category(s(p, "category"));
        return data(obj("id", i(p, "id"), "name", s(p, "name"), "brand", s(p, "brand"), "description", s(p, "description"),
                "cover_image", cover("product", p), "category", c == null ? new JsonArray() : arr(List.of(obj("id", i(c, "id"), "name", s(c, "name")))),
                "relate_product", arr(products(x -> x != p && s(x, "category").equals(s(p, "category"))).stream().map(this::relateProduct).toList()),
                "review_count", reviewCount(s(p, "id"), "product"), "rating", rating(p), "tag", tags(p), "content", content(p),
                "share_title", s(p, "name"), "share_link", store.site + "/trial/products/" + s(p, "slug"),
                "btn_status", wished ? 2 : Store.b(p, "open") ? 3 : 1,
                "addition_images", arr(List.of(obj("url", cover("product-extra", p))))));
    }

    private Object reviewDetail(Req r) {
        JsonObject x = find("reviews", r.p("slug"));
        if (x == null) return null;
        JsonObject product = product(s(x, "product"));
        return data(obj("id", i(x, "id"), "title", s(x, "title"), "cover_image", cover("review", x), "publish_date", s(x, "date"),
                "score_avg", score(x), "scores", x.get("scores"), "tag", tags(x), "content", content(x),
                "user", memberProfile(member(s(x, "member"))), "product", product == null ? null : obj("slug", s(product, "slug")),
                "share_title", s(x, "title"), "share_link", store.site + "/trial/reviews/" + s(x, "slug")));
    }

    private Object eventDetail(Req r) {
        JsonObject e = find("events", r.p("slug"));
        if (e == null) return null;
        JsonObject o = e.deepCopy();
        o.addProperty("cover_image", cover("event", e));
        o.add("content", arr(List.of(Store.content("text", obj("content", s(e, "description"))))));
        o.addProperty("share_title", s(e, "name"));
        o.addProperty("share_link", store.site + "/trial/events/" + s(e, "slug"));
        return o;
    }

    private Object rewardDetail(Req r) {
        JsonObject w = find("rewards", r.p("slug"));
        if (w == null) return null;
        JsonObject c = category(s(w, "category"));
        return data(obj("title", s(w, "title"), "cover_image", cover("reward", w), "start_date", s(w, "start_date"), "end_date", s(w, "end_date"),
                "need_point", i(w, "need_point"), "quota", i(w, "quota"), "redeem_point", i(w, "redeem_point"),
                "category", c == null ? new JsonArray() : arr(List.of(obj("id", i(c, "id"), "name", s(c, "name"), "isSelected", false, "bubble", 0))),
                "tag", tags(w), "content", content(w),
                "relate_product", arr(ids(w, "products").stream().map(this::product).filter(p -> p != null).map(this::relateProduct).toList()),
                "share_title", s(w, "title"), "share_link", store.site + "/trial/rewards/" + s(w, "slug")));
    }

    private Object wish(Req r) {
        JsonObject p = product(String.valueOf(r.q("product_id")));
        if (p == null) return null;
        String email = r.q("email") != null && !r.q("email").isBlank() ? r.q("email") : r.user == null ? null : s(r.user, "email");
        if (email == null) return Backend.error(400, "email", "An email is required.");
        store.wishes.add(obj("product", s(p, "id"), "email", email));
        return status("We'll let you know when the trial of " + s(p, "name") + " opens.");
    }

    private Object userProfile(Req r) {
        JsonObject reader = deviceReader(r);
        if (reader == null) return unauthorized();
        int points = list(reader, "points").stream().mapToInt(x -> i(x, "reward")).sum();
        return obj("id", i(reader, "user_id"), "name", s(reader, "nickname"), "avatar", s(reader, "avatar"),
                "review_count", 0, "reward", points, "point_tips", "Write a review to earn 100 points.");
    }
}
