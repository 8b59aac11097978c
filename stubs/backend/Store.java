/*
 * The backend stand-in's in-memory store (see Backend): seeded from seed.json, changed by the requests, and
 * shaped into the JSON the app's models read.
 */
package backend;

import backend.Backend.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int TOKEN_SECONDS = 3600;

    final JsonObject seed;
    final String site;
    final List<JsonObject> posts, videos, users, comments = new ArrayList<>();
    /** The trial products' wishes: product id and the email to tell when its trial opens. */
    final List<JsonObject> wishes = new ArrayList<>();
    final Map<String, JsonObject> tags = new HashMap<>(), categories = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> keywordHits = new LinkedHashMap<>();
    /** Reactions per post or video id: who (user id or device token) to reaction. */
    final Map<String, Map<String, String>> reactions = new HashMap<>();
    final Map<String, String> pushTokens = new HashMap<>(), deviceUsers = new HashMap<>();
    final Map<String, Integer> deviceIds = new HashMap<>();
    final JsonArray pageViews = new JsonArray();
    final String mediaRoot;
    private final Map<String, String> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Long> accessExpiry = new HashMap<>();

    Store(String mediaUrl) throws IOException {
        mediaRoot = mediaUrl;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("backend/seed.json is not on the class path");
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${media}", mediaUrl))
                    .getAsJsonObject();
        }
        site = seed.get("site").getAsString();
        posts = list(seed, "posts");
        posts.sort(Comparator.comparing((JsonObject p) -> s(p, "published_time")).reversed());
        videos = list(seed, "videos");
        videos.sort(Comparator.comparing((JsonObject v) -> s(v, "published_time")).reversed());
        users = list(seed, "users");
        comments.addAll(list(seed, "comments"));
        for (JsonObject tag : list(seed, "tags")) tags.put(s(tag, "id"), tag);
        for (JsonObject category : list(seed, "categories")) categories.put(s(category, "id"), category);
        for (JsonObject keyword : list(seed, "keywords")) keywordHits.put(s(keyword, "name"), keyword.get("hits").getAsInt());
    }

    // ---------------------------------------------------------------- JSON helpers

    static List<JsonObject> list(JsonObject parent, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (parent.has(name) && parent.get(name).isJsonArray()) parent.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static String s(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** An object from name/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < pairs.length; n += 2) {
            Object value = pairs[n + 1];
            String name = (String) pairs[n];
            if (value instanceof JsonElement e) o.add(name, e);
            else if (value instanceof Number num) o.addProperty(name, num);
            else if (value instanceof Boolean bool) o.addProperty(name, bool);
            else if (value != null) o.addProperty(name, value.toString());
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonArray strings(List<String> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static List<String> ids(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        if (o.has(name) && o.get(name).isJsonArray()) o.getAsJsonArray(name).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static <T> List<T> slice(List<T> items, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, items.size()));
        return items.subList(from, Math.max(from, Math.min(items.size(), from + Math.max(0, limit))));
    }

    /** The app's list envelope (ResponseData): meta with the count and the links to the pages around, and one page of data. */
    static JsonObject page(Req r, String path, List<? extends JsonElement> items, int defaultLimit) {
        int offset = r.num("offset", 0), limit = r.num("limit", defaultLimit);
        StringBuilder query = new StringBuilder();
        r.params.forEach((k, v) -> {
            if (!k.equals("offset") && !k.equals("limit")) query.append(URLEncoder.encode(k, StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&');
        });
        String next = offset + limit < items.size() ? path + "?" + query + "offset=" + (offset + limit) + "&limit=" + limit : "";
        String previous = offset > 0 ? path + "?" + query + "offset=" + Math.max(0, offset - limit) + "&limit=" + limit : "";
        return obj("meta", obj("total_count", items.size(), "next", next, "previous", previous),
                "data", arr(slice(items, offset, limit)));
    }

    static JsonObject data(JsonElement data) {
        return obj("meta", obj("total_count", data.isJsonArray() ? data.getAsJsonArray().size() : 1, "next", "", "previous", ""), "data", data);
    }

    /** The trial API's list envelope (PageData): one page of data and the full count. */
    static JsonObject pageData(Req r, List<? extends JsonElement> items, int defaultLimit) {
        return obj("data", arr(slice(items, r.num("offset", 0), r.num("limit", defaultLimit))), "summary", obj("count", items.size()));
    }

    static JsonObject status(String info) {
        return obj("status", true, "info", info);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- users and tokens

    JsonObject user(String id) {
        for (JsonObject u : users) if (id != null && (id.equals(s(u, "user_id")) || id.equals(s(u, "nmg_id")))) return u;
        return null;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : users) if (email != null && email.equalsIgnoreCase(s(u, "email"))) return u;
        return null;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) if (mobile != null && mobile.equals(s(u, "mobile"))) return u;
        return null;
    }

    static String bare(String authorization) {
        String token = authorization == null ? "" : authorization.trim();
        while (token.startsWith("Bearer ")) token = token.substring(7).trim();
        return token;
    }

    /** The user an unexpired access token (with or without "Bearer ") belongs to, or null. */
    JsonObject userForToken(String authorization) {
        String token = bare(authorization);
        Long expiry = accessExpiry.get(token);
        if (expiry == null || expiry < System.currentTimeMillis() / 1000) return null;
        JsonObject user = user(accessTokens.get(token));
        return user == null || b(user, "inactive") ? null : user;
    }

    JsonObject createUser(String email, String mobile, String password) {
        int next = 1001 + users.size();
        JsonObject user = obj("user_id", String.valueOf(next), "nmg_id", "N" + next, "email", email, "mobile", mobile,
                "password", password, "nickname", email != null && email.contains("@") ? email.substring(0, email.indexOf('@')) : "Reader " + next,
                "avatar", "", "daldatix_flag", 3, "push_enabled", 1, "favors", new JsonArray(), "bookmarks", new JsonArray(),
                "receipts", new JsonArray(), "points", new JsonArray());
        users.add(user);
        return user;
    }

    /** A LoginResult: new access and refresh tokens; expires_in is the access token's expiry in epoch seconds. */
    JsonObject issueTokens(JsonObject user, String device) {
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, s(user, "user_id"));
        if (device != null) deviceUsers.put(device, s(user, "user_id"));
        JsonObject result = refresh(refresh);
        result.addProperty("refresh_token", refresh);
        return result;
    }

    /** A new access token for a known refresh token, or null. */
    JsonObject refresh(String refreshToken) {
        JsonObject user = user(refreshTokens.get(refreshToken));
        if (user == null || b(user, "inactive")) return null;
        String access = UUID.randomUUID().toString();
        long expiry = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
        accessTokens.put(access, s(user, "user_id"));
        accessExpiry.put(access, expiry);
        return obj("access_token", access, "expires_in", expiry);
    }

    void revoke(String authorization, String refreshToken) {
        accessTokens.remove(bare(authorization));
        accessExpiry.remove(bare(authorization));
        if (refreshToken != null) refreshTokens.remove(refreshToken);
    }

    static boolean subscribed(JsonObject user) {
        if (user == null || !user.has("subscription") || !user.get("subscription").isJsonObject()) return false;
        String expires = s(user.getAsJsonObject("subscription"), "expires");
        return expires != null && expires.compareTo(LocalDate.now().toString()) >= 0;
    }

    /** Whether the user's subscription covers any of these subscription tags (an empty list asks for any). */
    static boolean covers(JsonObject user, List<String> wanted) {
        if (!subscribed(user)) return false;
        List<String> held = ids(user.getAsJsonObject("subscription"), "tags");
        return wanted == null || wanted.isEmpty() || wanted.stream().anyMatch(held::contains);
    }

    JsonObject userInfo(JsonObject user) {
        return obj("user_id", s(user, "user_id"), "nickname", s(user, "nickname"), "avatar", s(user, "avatar"),
                "nmg_id", s(user, "nmg_id"), "email", s(user, "email"), "has_valid_subscription", subscribed(user),
                "is_daldatix_member", i(user, "daldatix_flag") == 1 ? 1 : 0);
    }

    // ---------------------------------------------------------------- bookmarks and reactions

    boolean bookmarked(JsonObject user, String id, String itemType) {
        if (user == null) return false;
        for (JsonObject mark : list(user, "bookmarks"))
            if (id.equals(s(mark, "id")) && itemType.equals(s(mark, "item_type"))) return true;
        return false;
    }

    /** Reaction name to count: the seeded counts plus every reaction given since. */
    Map<String, Integer> reactionCounts(JsonObject item) {
        Map<String, Integer> counts = new HashMap<>();
        if (item.has("reactions") && item.get("reactions").isJsonObject())
            item.getAsJsonObject("reactions").entrySet().forEach(e -> counts.put(e.getKey(), e.getValue().getAsInt()));
        reactions.getOrDefault(s(item, "id"), Map.of()).values().forEach(r -> counts.merge(r, 1, Integer::sum));
        return counts;
    }

    static String who(JsonObject user, String device) {
        return user != null ? "user:" + s(user, "user_id") : "device:" + device;
    }

    // ---------------------------------------------------------------- posts

    JsonObject post(String id) {
        for (JsonObject p : posts) if (s(p, "id").equals(id) || String.valueOf(900000 + i(p, "id")).equals(id)) return p;
        return null;
    }

    List<JsonObject> posts(Predicate<JsonObject> filter) {
        return posts.stream().filter(filter).collect(Collectors.toList());
    }

    static boolean paid(JsonObject post) {
        return b(post, "paid");
    }

    static boolean hasVideo(JsonObject post) {
        return post.has("video");
    }

    boolean inFilter(JsonObject post, int filterId) {
        String id = String.valueOf(filterId);
        return filterId <= 0 || ids(post, "category").contains(id) || ids(post, "tags").contains(id);
    }

    JsonObject categoryData(String id) {
        JsonObject c = categories.get(id);
        if (c == null) return null;
        return obj("id", i(c, "id"), "name", s(c, "name"), "isSelected", false, "item_type", s(c, "item_type"),
                "bubble", i(c, "bubble"), "normal_url", s(c, "normal_url"), "selected_url", s(c, "selected_url"));
    }

    JsonObject tagData(String id) {
        JsonObject t = tags.get(id);
        return t == null ? null : obj("id", i(t, "id"), "name", s(t, "name"), "isSelected", false, "item_type", s(t, "type"), "bubble", 0);
    }

    JsonArray categoriesOf(JsonObject post) {
        return arr(ids(post, "category").stream().map(this::categoryData).filter(c -> c != null).toList());
    }

    JsonArray tagsOf(JsonObject item) {
        return arr(ids(item, "tags").stream().map(this::tagData).filter(t -> t != null).toList());
    }

    JsonObject wpCategory(String id) {
        for (JsonObject c : list(seed, "wp_categories")) if (s(c, "id").equals(id)) return c;
        return null;
    }

    String authorName(JsonObject post) {
        for (JsonObject c : list(seed, "columnists")) if (s(c, "author_id").equals(s(post, "author"))) return s(c, "author_name");
        return "";
    }

    String url(JsonObject post) {
        return site + "/article/" + s(post, "id");
    }

    JsonObject vimeo(JsonObject post) {
        if (!hasVideo(post)) return null;
        JsonObject v = post.getAsJsonObject("video");
        return obj("url", s(v, "url"), "thumbnail", s(v, "thumbnail"), "auto_thumbnail", s(v, "thumbnail"),
                "length", i(v, "length"), "width", i(v, "width"), "height", i(v, "height"));
    }

    /** The fields NewsData, MixtureData and NewsDetail share, for this reader (user may be null). */
    JsonObject postBase(JsonObject post, JsonObject user, String device) {
        String id = s(post, "id");
        Map<String, Integer> counts = reactionCounts(post);
        List<String> top = counts.entrySet().stream().filter(e -> e.getValue() > 0)
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(3).map(Map.Entry::getKey).toList();
        String mine = reactions.getOrDefault(id, Map.of()).get(who(user, device));
        String cover = mediaRoot + "/post-" + id + ".png";
        return obj("type", s(post, "type") != null ? s(post, "type") : "article", "id", i(post, "id"), "post_id", 900000 + i(post, "id"),
                "title", s(post, "title"), "website", "news", "author", authorName(post), "display_author", authorName(post),
                "cover", cover, "thumbnail", cover, "pretty_cover", obj("url", cover, "width", 1200, "height", 675),
                "published_time", s(post, "published_time"), "category", categoriesOf(post), "tags", tagsOf(post),
                "bookmark", bookmarked(user, id, "post") ? 1 : 0, "targets", new JsonArray(), "width", 0, "height", 0,
                "universal_url", url(post), "share_title", s(post, "title"), "vimeo", vimeo(post), "message", "",
                "emotion", mine == null ? "" : mine, "top_reactions", strings(top),
                "reactions", counts.values().stream().mapToInt(Integer::intValue).sum(), "shares", i(post, "shares"),
                "subscription", paid(post) ? obj("tags", post.get("subscription_tags")) : null,
                "has_subscription", paid(post) ? 1 : 0, "member_exclusive", i(post, "member_exclusive"));
    }

    JsonObject mixture(JsonObject post, JsonObject user, String device) {
        JsonObject o = postBase(post, user, device);
        o.addProperty("length", hasVideo(post) ? i(post.getAsJsonObject("video"), "length") : 0);
        o.addProperty("totalViews", i(post, "views"));
        o.addProperty("upload_date", s(post, "published_time"));
        return o;
    }

    static JsonObject content(String type, JsonObject properties) {
        JsonObject p = obj("Thumbnail", new JsonArray(), "caption", "", "url", "", "tag", "p", "content", "",
                "social_media", "", "embeded_media", "", "width", 0, "height", 0);
        properties.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        return obj("type", type, "properties", p, "targets", new JsonArray(), "width", 0, "height", 0);
    }

    /**
     * A NewsDetail for this reader. Paid posts hold back all but their first paragraph unless the reader's
     * subscription covers the post's subscription tags; member-only posts need a signed-in reader.
     */
    JsonObject detail(JsonObject post, JsonObject user, String device, int filterId) {
        JsonObject o = postBase(post, user, device);
        boolean open = (!paid(post) || covers(user, ids(post, "subscription_tags"))) && (i(post, "member_exclusive") != 1 || user != null);
        JsonArray content = new JsonArray();
        for (JsonElement block : post.getAsJsonArray("content")) {
            if (!open && !content.isEmpty()) break;
            if (block.isJsonPrimitive()) content.add(content("text", obj("content", block.getAsString())));
            else if (block.getAsJsonObject().has("type"))
                content.add(content(s(block.getAsJsonObject(), "type"), block.getAsJsonObject().getAsJsonObject("properties")));
            else {
                JsonObject image = block.getAsJsonObject();
                String src = mediaRoot + "/" + s(image, "image") + ".png";
                content.add(content("image", obj("url", src, "src", src, "caption", s(image, "caption"), "width", 1200, "height", 800)));
            }
        }
        String id = s(post, "id");
        JsonObject author = null;
        for (JsonObject c : list(seed, "columnists"))
            if (s(c, "author_id").equals(s(post, "author")))
                author = obj("display_name", s(c, "author_name"), "id", s(c, "author_id"), "website", "news", "author_avatar", s(c, "author_avatar"));
        List<JsonObject> feed = posts(p -> inFilter(p, filterId));
        int at = feed.indexOf(post);
        JsonObject next = at >= 0 && at + 1 < feed.size() ? obj("id", i(feed.get(at + 1), "id")) : null;
        List<JsonObject> related = posts(p -> p != post && ids(p, "tags").stream().anyMatch(ids(post, "tags")::contains));
        JsonObject wp = wpCategory(s(post, "wp_cat"));
        o.add("author", author == null ? obj("display_name", authorName(post), "id", "", "website", "news") : author);
        o.add("content", content);
        o.addProperty("summary", s(post, "summary"));
        o.addProperty("url", url(post));
        o.addProperty("post_name", "post-" + id);
        o.add("css", obj("content", ""));
        if (next != null) o.add("next_post", next);
        o.add("recommendation", arr(related.stream().map(p -> postBase(p, user, device)).toList()));
        o.add("related_articles_ad", seed.getAsJsonObject("ads").get("related_articles"));
        o.add("wp_cats", wp == null ? new JsonArray() : arr(List.of(obj("id", i(wp, "id"), "name", s(wp, "name"), "isSelected", false, "item_type", "wpcat", "bubble", 0))));
        if (wp != null) o.add("first_wp_cat", wp);
        o.addProperty("creator_editor", authorName(post));
        o.add("source", obj("content_source", "Newsroom"));
        if (hasVideo(post)) o.add("player_cover_image", obj("url", s(post.getAsJsonObject("video"), "thumbnail"), "width", 1280, "height", 720));
        if (!open && paid(post))
            o.add("subscription_overlay", obj("title", "For subscribers", "content", "Subscribe to read the whole article.",
                    "promotion_start", "", "promotion_end", "", "payment_url", site + "/subscription"));
        return o;
    }
}
