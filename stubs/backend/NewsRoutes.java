/*
 * The news API (and the subscription check) of the backend stand-in (see Backend): paths as the app's ApiService
 * names them, answers computed from the Store.
 */
package backend;

import static backend.Store.arr;
import static backend.Store.b;
import static backend.Store.data;
import static backend.Store.i;
import static backend.Store.ids;
import static backend.Store.list;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.s;
import static backend.Store.status;

import backend.Backend.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

final class NewsRoutes {
    private final Store store;
    private final Random random = new Random();
    private final Map<String, List<String>> favors = new HashMap<>();

    private NewsRoutes(Store store) {
        this.store = store;
        for (JsonObject u : store.users) favors.put(s(u, "user_id"), ids(u, "favors"));
    }

    static void register(Backend backend) {
        NewsRoutes n = new NewsRoutes(backend.store);
        // start-up and config
        backend.on("GET", "init", r -> n.store.seed.get("init"));
        backend.on("POST", "init", n::registerPushToken);
        backend.on("GET", "users/device", n::deviceUser);
        backend.on("GET", "categories", r -> data(arr(n.categories())));
        backend.on("GET", "categories_with_bubbles", r -> data(arr(n.categoriesWithBubbles())));
        backend.on("GET", "nav/bubbles", r -> n.navBubbles());
        backend.on("GET", "favors", r -> n.favorOptions(List.of()));
        backend.on("GET", "favors/background", r -> n.store.seed.get("favor_background"));
        backend.on("GET", "users/{user_id}/favors", r -> n.favorOptions(n.favors.getOrDefault(r.p("user_id"), List.of())));
        backend.on("POST", "users/{user_id}/favors", n::saveFavors);
        backend.on("GET", "dynamiccomponents", n::dynamicComponents);
        backend.on("GET", "ads/bottom_sticky", n::ad);
        backend.on("GET", "digitalcover", r -> n.store.seed.get("digital_cover"));
        backend.on("GET", "slideshows", r -> data(n.store.seed.get("carousel_banners")));
        backend.on("GET", "categories/carouselbanners", n::carouselBanners);
        backend.on("POST", "routes", n::route);
        // feed and articles
        backend.on("GET", "posts", n::posts);
        backend.on("GET", "wpcat/posts", n::wpCategoryPosts);
        backend.on("GET", "posts/popularity", n::popularPosts);
        backend.on("GET", "posts/search", n::search);
        backend.on("GET", "keywords/popularity", n::popularKeywords);
        backend.on("GET", "keywords/suggestions", n::suggestions);
        backend.on("GET", "posts/{id}", n::postDetail);
        backend.on("GET", "posts/{id}/next", n::nextPost);
        backend.on("GET", "posts/{id}/near_posts", n::nearPosts);
        backend.on("POST", "posts/{id}/reactions", n::react);
        backend.on("DELETE", "posts/{id}/reactions", n::react);
        backend.on("GET", "posts/{id}/comments", n::comments);
        backend.on("POST", "posts/{id}/comments", n::comment);
        backend.on("POST", "posts/{id}/shares", n::share);
        // The app's columnist model reads its fields in camel case.
        backend.on("GET", "columnists", r -> arr(list(n.store.seed, "columnists").stream().map(c -> obj("authorId", s(c, "author_id"),
                "authorName", s(c, "author_name"), "authorAvatar", s(c, "author_avatar"))).toList()));
        backend.on("GET", "maps", r -> n.mapPins());
        backend.on("GET", "maps/districts", r -> n.districts());
        backend.on("POST", "Prod/events", n::pageView);
        // bookmarks
        backend.on("GET", "bookmarks/posts", n::bookmarks);
        backend.on("POST", "bookmarks/posts/{id}", n::bookmark);
        backend.on("DELETE", "bookmarks/posts/{id}", n::bookmark);
        // account
        backend.on("POST", "auth/login", n::login);
        backend.on("POST", "auth/signup", n::signUp);
        backend.on("POST", "auth/social_login", n::socialLogin);
        backend.on("POST", "auth/refresh", n::refresh);
        backend.on("DELETE", "auth/logout", n::logout);
        backend.on("GET", "auth/forget_password", n::forgetPassword);
        backend.on("POST", "auth/verify_code/{code_type}", n::sendCode);
        backend.on("GET", "users/checkemail", r -> obj("is_first_login", n.store.userByEmail(r.q("email")) == null));
        backend.on("GET", "users/{user_id}/profile", r -> r.user == null ? unauthorized() : n.store.userInfo(r.user));
        backend.on("PATCH", "users/{user_id}/profile", r -> n.setField(r, "nickname"));
        backend.on("PATCH", "users/{user_id}/avatar", r -> n.setField(r, "avatar"));
        backend.on("PUT", "users/{user_id}/settings", n::settings);
        backend.on("PUT", "users/{user_id}/password", n::changePassword);
        backend.on("POST", "users/email", n::changeEmail);
        backend.on("POST", "users/inactive", n::deactivate);
        // paid zone
        backend.on("POST", "data/app/subscription/allow", n::allow);
        backend.on("GET", "emags", n::magazines);
        backend.on("GET", "emags/products", r -> n.store.seed.get("emag_products"));
        backend.on("GET", "emags/products/receipts", n::receipts);
        backend.on("POST", "emags/products/receipts", r -> obj("status", 0));
        backend.on("GET", "emags/{id}", n::magazine);
        // video
        backend.on("GET", "videos", n::videos);
        backend.on("GET", "videos/categories", r -> n.store.seed.get("video_categories"));
        backend.on("GET", "video/{id}", n::videoDetail);
        backend.on("POST", "video/reaction", n::videoReaction);
        backend.on("GET", "playlist", n::playlists);
        backend.on("GET", "playlist/videos", n::playlistVideos);
        backend.on("GET", "playlist/videos/{id}", r -> {
            JsonObject v = n.video(r.p("id"));
            return v == null ? null : n.videoData(v, r.user);
        });
    }

    static Backend.Reply unauthorized() {
        return Backend.error(401, "unauthorized", "Please log in first.");
    }

    // ---------------------------------------------------------------- start-up and config

    private Object registerPushToken(Req r) {
        if (r.device() == null) return Backend.error(400, "device_token", "device_token is required");
        store.pushTokens.put(r.device(), r.q("setup[push_token]"));
        return status("push token saved");
    }

    private Object deviceUser(Req r) {
        String device = r.device();
        if (device == null || device.isEmpty()) return Backend.error(400, "device_token", "device_token is required");
        int id = store.deviceIds.computeIfAbsent(device, d -> 500001 + store.deviceIds.size());
        return obj("user_id", id, "status", 1);
    }

    private List<JsonObject> categories() {
        return store.categories.keySet().stream().map(store::categoryData).toList();
    }

    private JsonObject bubble(String tagId) {
        JsonObject t = store.tags.get(tagId);
        return t == null ? null : obj("id", i(t, "id"), "name", s(t, "name"), "type", s(t, "type"), "icon", s(t, "icon"));
    }

    private List<JsonObject> categoriesWithBubbles() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.categories.values())
            out.add(obj("id", i(c, "id"), "name", s(c, "name"), "itemType", s(c, "item_type"), "bubble", i(c, "bubble"),
                    "tagHighlightsStatus", i(c, "bubble"), "bubbles", arr(ids(c, "bubbles").stream().map(this::bubble).toList())));
        return out;
    }

    private JsonArray navBubbles() {
        Set<String> all = new LinkedHashSet<>();
        for (JsonObject c : store.categories.values()) all.addAll(ids(c, "bubbles"));
        return arr(all.stream().map(this::bubble).toList());
    }

    private JsonArray favorOptions(List<String> chosen) {
        return arr(list(store.seed, "favors").stream().map(f -> obj("id", i(f, "id"), "name", s(f, "name"),
                "isSelected", chosen.contains(s(f, "id")), "item_type", "tag", "bubble", 0)).toList());
    }

    private Object saveFavors(Req r) {
        String picked = r.q("favor_ids");
        if (picked == null) return Backend.error(400, "favor_ids", "favor_ids is required");
        List<String> chosen = new ArrayList<>();
        for (String id : picked.replaceAll("[\\[\\]\" ]", "").split(",")) if (!id.isEmpty()) chosen.add(id);
        favors.put(r.p("user_id"), chosen);
        return status("favors saved");
    }

    private Object dynamicComponents(Req r) {
        String type = r.q("type"), now = Store.now();
        return arr(list(store.seed, "dynamic_components").stream()
                .filter(c -> (type == null || type.equals(s(c, "type"))) && s(c, "start_time").compareTo(now) <= 0 && s(c, "end_time").compareTo(now) >= 0)
                .toList());
    }

    private Object ad(Req r) {
        JsonObject ads = store.seed.getAsJsonObject("ads");
        String section = r.q("section");
        return section != null && ads.has(section) ? ads.get(section) : ads.get("bottom_sticky");
    }

    private Object carouselBanners(Req r) {
        int filter = r.num("filter_id", 0);
        String type = r.q("type");
        return arr(list(store.seed, "carousel_banners").stream()
                .filter(c -> (filter <= 0 || i(c, "cat_tag_id") == filter)
                        && (type == null || !(type.equals("image") || type.equals("video")) || type.equals(s(c, "media_type"))))
                .toList());
    }

    /**
     * Resolves a link (the site's pages, or the app scheme's "open" host) into the page and params the app's
     * InAppLinkData reads; any other web address opens in the in-app browser.
     */
    private Object route(Req r) {
        String link = r.json == null ? null : s(r.json, "url");
        if (link == null || link.isBlank()) return Backend.error(400, "url", "url is required");
        URI uri;
        try {
            uri = URI.create(link.trim());
        } catch (IllegalArgumentException e) {
            return Backend.error(400, "url", "Not a link: " + link);
        }
        if (uri.getHost() == null || !ids(store.seed, "site_hosts").contains(uri.getHost().toLowerCase(Locale.ROOT)))
            return uri.getScheme() != null && uri.getScheme().startsWith("http") ? link("iab", obj("url", link))
                    : refused();
        String[] p = uri.getPath() == null ? new String[0] : uri.getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null)
            for (String pair : uri.getRawQuery().split("&"))
                query.put(URLDecoder.decode(pair.replaceAll("=.*", ""), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.contains("=") ? pair.substring(pair.indexOf('=') + 1) : "", StandardCharsets.UTF_8));
        String first = p.length > 0 ? p[0] : "", second = p.length > 1 ? p[1] : null, third = p.length > 2 ? p[2] : null;
        switch (first) {
            case "article", "posts" -> {
                JsonObject post = second == null ? null : store.post(second);
                if (post != null) return link("post", obj("id", i(post, "id")));
                // An article's link resolves whether or not the article exists: its screen says so.
                if (second != null && second.matches("\\d{1,9}")) return link("post", obj("id", Integer.parseInt(second)));
            }
            case "tag" -> {
                JsonObject tag = second == null ? null : store.tags.get(second);
                if (tag != null) return link("tag", obj("id", i(tag, "id"), "name", s(tag, "name")));
            }
            case "search" -> {
                String keyword = second != null ? URLDecoder.decode(second, StandardCharsets.UTF_8) : query.get("q");
                if (keyword != null) return link("search", obj("keyword", keyword));
            }
            case "emag" -> { return link("emag", new JsonObject()); }
            case "subscription" -> { return link("subscription", new JsonObject()); }
            case "directory" -> { return link("kissdir", new JsonObject()); }
            case "verify" -> { return link("verify", obj("email", query.get("email"), "verify_code", query.get("code"))); }
            case "maps" -> {
                JsonObject post = second == null ? null : store.post(second);
                return link("maps", post != null && post.has("pin") ? mapPin(post) : new JsonObject());
            }
            case "video" -> {
                if (second == null) return link("video_homepage", new JsonObject());
                if (second.equals("category") && third != null)
                    for (JsonObject c : list(store.seed, "video_categories"))
                        if (third.equals(s(c, "id"))) return link("video_cat", obj("id", i(c, "id"), "name", s(c, "name"), "icon", s(c, "icon")));
                JsonObject v = video(second);
                JsonObject category = v == null ? null : videoCategory(v);
                if (v != null) return link("video_detail", obj("id", i(v, "id"), "tag", category == null ? "" : s(category, "name")));
            }
            case "trial" -> {
                if (second == null) return link("daldatix", new JsonObject());
                Object trial = TrialRoutes.resolve(store, second, third);
                if (trial != null) return trial;
                return link("daldatix-others", obj("url", link));
            }
            default -> { }
        }
        if (p.length > 0 && !first.isEmpty() && List.of("article", "posts", "tag", "video").contains(first))
            return refused();
        return link("iab", obj("url", link));
    }

    /**
     * A link that can't be opened resolves to no page the app has, which it reads and drops (an HTTP error here
     * would end the app's collector of links, and every later link with it).
     */
    private static JsonObject refused() {
        return link("", new JsonObject());
    }

    static JsonObject link(String page, JsonObject params) {
        return obj("page", page, "params", params);
    }

    // ---------------------------------------------------------------- feed and articles

    private Object posts(Req r) {
        int filter = r.num("filter_id", 0), onlyPaid = r.num("only_paid", 0), hasVideo = r.num("has_video", 0), skipVideo = r.num("skip_video", 0);
        String author = r.q("author");
        List<JsonObject> found = store.posts(p -> store.inFilter(p, filter) && (onlyPaid != 1 || Store.paid(p))
                && (hasVideo != 1 || Store.hasVideo(p)) && (skipVideo != 1 || !Store.hasVideo(p))
                && (author == null || author.isEmpty() || author.equals(s(p, "author"))));
        return page(r, "posts", found.stream().map(p -> store.postBase(p, r.user, r.device())).toList(), 10);
    }

    private Object wpCategoryPosts(Req r) {
        String id = r.q("id"), website = r.q("website");
        List<JsonObject> found = store.posts(p -> String.valueOf(id).equals(s(p, "wp_cat")) && (website == null || website.isEmpty() || website.equals("news")));
        return page(r, "wpcat/posts", found.stream().map(p -> store.postBase(p, r.user, r.device())).toList(), 10);
    }

    private Object popularPosts(Req r) {
        return arr(store.posts.stream().sorted(Comparator.comparingInt((JsonObject p) -> i(p, "views")).reversed()).limit(10)
                .map(p -> obj("id", i(p, "id"), "title", s(p, "title"))).toList());
    }

    private Object popularKeywords(Req r) {
        return arr(store.keywordHits.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(10)
                .map(e -> obj("name", e.getKey())).toList());
    }

    /** Keywords and tag names that start with what was typed. */
    private Object suggestions(Req r) {
        String typed = String.valueOf(r.q("keyword")).toLowerCase(Locale.ROOT).trim();
        Set<String> names = new LinkedHashSet<>();
        store.keywordHits.keySet().forEach(names::add);
        store.tags.values().forEach(t -> names.add(s(t, "name")));
        return arr(names.stream().filter(name -> !typed.isEmpty() && name.toLowerCase(Locale.ROOT).startsWith(typed)).map(name -> obj("name", name)).toList());
    }

    /** The posts whose title, summary, text or tags hold the keyword; each search counts towards the keyword's popularity. */
    private Object search(Req r) {
        String keyword = r.q("keyword");
        if (keyword == null || keyword.isBlank()) return Backend.error(400, "keyword", "keyword is required");
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        store.keywordHits.merge(k, 1, Integer::sum);
        List<JsonObject> found = store.posts(p -> {
            StringBuilder text = new StringBuilder(s(p, "title")).append(' ').append(s(p, "summary"));
            p.getAsJsonArray("content").forEach(c -> text.append(' ').append(c.isJsonPrimitive() ? c.getAsString() : Objects.toString(s(c.getAsJsonObject(), "caption"), "")));
            Store.ids(p, "tags").forEach(t -> text.append(' ').append(s(store.tags.get(t), "name")));
            return text.toString().toLowerCase(Locale.ROOT).contains(k);
        });
        return page(r, "posts/search", found.stream().map(p -> store.mixture(p, r.user, r.device())).toList(), 20);
    }

    /** A post's detail under "data" (bare when asked with referer_cat); a share id that names a video instead gives the video under "video_data". */
    private Object postDetail(Req r) {
        JsonObject post = store.post(r.p("id"));
        if (post == null) {
            JsonObject v = video(r.p("id"));
            return v == null ? null : obj("item_type", "video", "video_data", videoData(v, r.user));
        }
        post.addProperty("views", i(post, "views") + 1);
        JsonObject detail = store.detail(post, r.user, r.device(), r.num("referer_cat", 0));
        // Asked with its referring category (getPostDetailByReferer), the detail comes bare.
        return r.q("referer_cat") != null ? detail : obj("item_type", "post", "data", detail);
    }

    private List<JsonObject> feed(JsonObject post, Req r) {
        int filter = r.num("filter_id", 0);
        return store.posts(p -> store.inFilter(p, filter) || p == post);
    }

    private Object nextPost(Req r) {
        JsonObject post = store.post(r.p("id"));
        if (post == null) return null;
        List<JsonObject> feed = feed(post, r);
        int at = feed.indexOf(post);
        return at + 1 < feed.size() ? store.detail(feed.get(at + 1), r.user, r.device(), r.num("filter_id", 0)) : null;
    }

    /** The ids of the posts before and after this one in its feed. */
    private Object nearPosts(Req r) {
        JsonObject post = store.post(r.p("id"));
        if (post == null) return null;
        List<JsonObject> feed = feed(post, r);
        int at = feed.indexOf(post);
        JsonArray near = new JsonArray();
        if (at > 0) near.add(i(feed.get(at - 1), "id"));
        if (at + 1 < feed.size()) near.add(i(feed.get(at + 1), "id"));
        return near;
    }

    private Object react(Req r) {
        JsonObject post = store.post(r.p("id"));
        if (post == null) return null;
        String who = Store.who(r.user, r.device());
        if (r.user == null && r.device() == null) return unauthorized();
        Map<String, String> given = store.reactions.computeIfAbsent(s(post, "id"), k -> new HashMap<>());
        if (r.method.equals("DELETE")) given.remove(who);
        else if (r.q("reaction") == null || r.q("reaction").isEmpty()) return Backend.error(400, "reaction", "reaction is required");
        else given.put(who, r.q("reaction"));
        return status(String.valueOf(store.reactionCounts(post).values().stream().mapToInt(Integer::intValue).sum()));
    }

    private Object comments(Req r) {
        String id = r.p("id"), type = r.q("item_type") == null ? "post" : r.q("item_type");
        List<JsonObject> found = store.comments.stream().filter(c -> id.equals(s(c, "post_id")) && type.equals(s(c, "item_type")))
                .sorted(Comparator.comparing((JsonObject c) -> s(c, "created_at")).reversed()).map(c -> {
                    JsonObject u = store.user(s(c, "user_id"));
                    return obj("id", store.comments.indexOf(c) + 1, "message", s(c, "message"), "created_at", s(c, "created_at"),
                            "post_by", obj("userId", i(c, "user_id"), "nickname", u == null ? "" : s(u, "nickname"), "profile_picture", u == null ? "" : s(u, "avatar")));
                }).toList();
        return page(r, "posts/" + id + "/comments", found, 10);
    }

    private Object comment(Req r) {
        if (r.user == null) return unauthorized();
        String message = r.q("message"), type = r.q("item_type") == null ? "post" : r.q("item_type");
        if (message == null || message.isBlank()) return obj("status", false, "info", "留言不能為空");
        if (type.equals("post") ? store.post(r.p("id")) == null : video(r.p("id")) == null) return null;
        store.comments.add(obj("post_id", r.p("id"), "item_type", type, "user_id", i(r.user, "user_id"), "message", message.trim(), "created_at", Store.now()));
        return status("comment posted");
    }

    private Object share(Req r) {
        JsonObject post = store.post(r.p("id"));
        if (post == null) return null;
        post.addProperty("shares", i(post, "shares") + 1);
        return status(String.valueOf(i(post, "shares")));
    }

    private JsonObject mapPin(JsonObject post) {
        JsonObject pin = post.getAsJsonObject("pin");
        return obj("article_id", i(post, "id"), "tag", s(pin, "tag"), "top_district", s(pin, "top_district"),
                "sub_district", s(pin, "sub_district"), "address", s(pin, "address"),
                "coordinates", obj("latitude", pin.get("latitude").getAsDouble(), "longitude", pin.get("longitude").getAsDouble()),
                "title", s(post, "title"), "publish_time", s(post, "published_time"), "cover", store.mediaRoot + "/post-" + s(post, "id") + ".png",
                "icon_type", s(pin, "icon_type"));
    }

    private JsonElement mapPins() {
        return arr(store.posts.stream().filter(p -> p.has("pin")).map(this::mapPin).toList());
    }

    /** The districts with their sub-districts, each with the count of pinned articles in it. */
    private JsonElement districts() {
        List<JsonObject> pins = store.posts.stream().filter(p -> p.has("pin")).map(p -> p.getAsJsonObject("pin")).toList();
        return arr(list(store.seed, "districts").stream().map(d -> obj("name", s(d, "name"), "level", 1,
                "latitude", d.get("latitude").getAsDouble(), "longitude", d.get("longitude").getAsDouble(),
                "articles", pins.stream().filter(p -> s(d, "name").equals(s(p, "top_district"))).count(),
                "sub", arr(list(d, "sub").stream().map(sub -> obj("name", s(sub, "name"), "level", 2,
                        "latitude", sub.get("latitude").getAsDouble(), "longitude", sub.get("longitude").getAsDouble(),
                        "articles", pins.stream().filter(p -> s(sub, "name").equals(s(p, "sub_district"))).count())).toList()))).toList());
    }

    private Object pageView(Req r) {
        if (r.json == null) return Backend.error(400, "body", "An event body is required");
        store.pageViews.add(r.json);
        return obj("status", true, "count", store.pageViews.size());
    }

    // ---------------------------------------------------------------- bookmarks

    private Object bookmarks(Req r) {
        if (r.user == null) return unauthorized();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject mark : list(r.user, "bookmarks")) {
            JsonObject post = "video".equals(s(mark, "item_type")) ? null : store.post(s(mark, "id"));
            JsonObject video = "video".equals(s(mark, "item_type")) ? video(s(mark, "id")) : null;
            if (post != null) items.add(store.mixture(post, r.user, r.device()));
            if (video != null) {
                JsonObject v = videoData(video, r.user);
                v.addProperty("type", "video");
                v.addProperty("post_id", i(video, "id"));
                v.addProperty("cover", s(video, "cover"));
                v.addProperty("published_time", s(video, "published_time"));
                v.add("tags", store.tagsOf(video));
                items.add(v);
            }
        }
        java.util.Collections.reverse(items);
        return page(r, "bookmarks/posts", items, 20);
    }

    private Object bookmark(Req r) {
        if (r.user == null) return unauthorized();
        String id = r.p("id"), type = r.q("item_type") == null || r.q("item_type").isEmpty() ? "post" : r.q("item_type");
        JsonObject item = type.equals("video") ? video(id) : store.post(id);
        if (item == null) return null;
        id = s(item, "id");
        JsonArray marks = r.user.getAsJsonArray("bookmarks");
        for (int n = marks.size() - 1; n >= 0; n--) {
            JsonObject mark = marks.get(n).getAsJsonObject();
            if (id.equals(s(mark, "id")) && type.equals(s(mark, "item_type"))) marks.remove(n);
        }
        if (r.method.equals("POST")) marks.add(obj("id", id, "item_type", type));
        return status(r.method.equals("POST") ? "bookmarked" : "removed");
    }

    // ---------------------------------------------------------------- account

    private Object login(Req r) {
        String email = r.q("email"), mobile = r.q("mobile"), code = r.q("verify_code"), password = r.q("password");
        JsonObject user = email != null && !email.isEmpty() ? store.userByEmail(email) : store.userByMobile(mobile);
        if (code != null && !code.isEmpty()) {
            String to = email != null && !email.isEmpty() ? email : mobile;
            if (to == null || !code.equals(store.codes.get(to))) return Backend.error(400, "verify_code", "The verification code is wrong.");
            store.codes.remove(to);
            if (user == null) user = store.createUser(email, mobile, null);
        } else if (user == null || password == null || !password.equals(s(user, "password"))) {
            return Backend.error(400, "login_failed", "The email or password is wrong.");
        }
        if (b(user, "inactive")) return Backend.error(400, "inactive", "This account was deleted.");
        return store.issueTokens(user, r.device());
    }

    private Object signUp(Req r) {
        String email = r.q("email"), password = r.q("password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Backend.error(400, "email", "Please enter a valid email.");
        if (password == null || password.length() < 6) return Backend.error(400, "password", "The password needs at least 6 characters.");
        if (store.userByEmail(email) != null) return Backend.error(400, "email_taken", "This email is already registered.");
        JsonObject user = store.createUser(email, null, password);
        user.addProperty("newsletter", "true".equals(r.q("is_subscribe")) || "1".equals(r.q("is_subscribe")));
        return store.issueTokens(user, r.device());
    }

    /**
     * Signs in the user whose account is linked to this social sign-in token; a token not linked yet signs up a
     * new account linked to it (the provider's own check of the token is not made here).
     */
    private Object socialLogin(Req r) {
        String type = r.q("type"), token = r.q("social_token");
        if (type == null || type.isBlank() || token == null || token.isBlank()) return Backend.error(400, "social_token", "social_token is required");
        for (JsonObject user : store.users)
            if (user.has("social") && token.equals(s(user.getAsJsonObject("social"), type)))
                return b(user, "inactive") ? Backend.error(400, "inactive", "This account was deleted.") : store.issueTokens(user, r.device());
        JsonObject user = store.createUser(null, null, null);
        user.add("social", obj(type, token));
        return store.issueTokens(user, r.device());
    }

    private Object refresh(Req r) {
        JsonObject result = r.q("refresh_token") == null ? null : store.refresh(r.q("refresh_token"));
        return result == null ? Backend.error(400, "invalid_refresh_token", "Please log in again.") : result;
    }

    private Object logout(Req r) {
        if (r.user == null) return unauthorized();
        store.revoke(r.header("Authorization"), r.q("refresh_token"));
        store.deviceUsers.values().removeIf(id -> id.equals(s(r.user, "user_id")));
        return status("logged out");
    }

    private Object forgetPassword(Req r) {
        JsonObject user = store.userByEmail(r.q("email"));
        if (user == null) return Backend.error(400, "email", "No account uses this email.");
        store.codes.put(s(user, "email"), String.format("%06d", random.nextInt(1000000)));
        return status("A reset link was sent to " + s(user, "email"));
    }

    /** "Sends" a six-digit code to the email or mobile number; Backend.sentCode reads it back. */
    private Object sendCode(Req r) {
        String to = "mobile".equals(r.p("code_type")) ? r.q("mobile") : r.q("email");
        if (to == null || to.isBlank()) return Backend.error(400, r.p("code_type"), "An address is required.");
        store.codes.put(to, String.format("%06d", random.nextInt(1000000)));
        boolean first = ("mobile".equals(r.p("code_type")) ? store.userByMobile(to) : store.userByEmail(to)) == null;
        return obj("status", true, "info", "code sent", "min_interval", 60, "verification", obj("is_first_login", first));
    }

    /** Sets the nickname or avatar; an uploaded avatar image (not a link) is kept and served as a placeholder under /media/. */
    private Object setField(Req r, String field) {
        if (r.user == null) return unauthorized();
        String value = r.q(field);
        if (value == null || value.isBlank()) return Backend.error(400, field, field + " is required");
        if (field.equals("avatar") && !value.startsWith("http")) {
            r.user.addProperty("avatar_data", value);
            value = store.mediaRoot + "/avatar-" + s(r.user, "user_id") + "-" + Integer.toHexString(value.hashCode()) + ".png";
        }
        r.user.addProperty(field, value.trim());
        return status(field + " saved");
    }

    private Object settings(Req r) {
        if (r.user == null) return unauthorized();
        r.user.addProperty("push_enabled", r.num("push_enabled", 1));
        return status("settings saved");
    }

    private Object changePassword(Req r) {
        if (r.user == null) return unauthorized();
        String old = r.q("old_password"), fresh = r.q("new_password");
        // A refused change is answered as a result (status false and the error), which the change-password screen reads.
        if (old == null || !old.equals(s(r.user, "password"))) return obj("status", false, "error", obj("code", "old_password", "message", "The current password is wrong."));
        if (fresh == null || fresh.length() < 6) return obj("status", false, "error", obj("code", "new_password", "message", "The password needs at least 6 characters."));
        r.user.addProperty("password", fresh);
        return status("password changed");
    }

    /** The signed-in reader's login address becomes the new one; a refusal is an error the app shows. */
    private Object changeEmail(Req r) {
        if (r.user == null) return unauthorized();
        String email = r.q("new_email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Backend.error(400, "email", "Please enter a valid email.");
        if (store.userByEmail(email) != null) return Backend.error(400, "email_taken", "This email is already registered.");
        r.user.addProperty("email", email);
        return status("email changed");
    }

    /** Deletes (deactivates) the account last signed in on this device. */
    private Object deactivate(Req r) {
        JsonObject user = r.user != null ? r.user : store.user(store.deviceUsers.get(r.device()));
        if (user == null) return unauthorized();
        user.addProperty("inactive", true);
        return status("account deleted");
    }

    // ---------------------------------------------------------------- paid zone

    /** The subscription check: VIEW is allowed only for a signed-in user whose subscription covers the resource. */
    private Object allow(Req r) {
        JsonObject input = r.json != null && r.json.has("input") ? r.json.getAsJsonObject("input") : null;
        if (input == null) return Backend.error(400, "input", "input is required");
        JsonObject resource = input.has("resource") ? input.getAsJsonObject("resource") : new JsonObject();
        boolean allowed = r.user != null && "VIEW".equals(s(input, "action"))
                && Store.covers(r.user, "e_mag".equals(s(resource, "type")) ? List.of() : wantedTags(resource));
        return obj("result", allowed);
    }

    /** The subscription tags asked for: given directly, or those of the posts whose ids were given. */
    private List<String> wantedTags(JsonObject resource) {
        List<String> wanted = new ArrayList<>();
        for (String value : ids(resource, "subscription_tag")) {
            JsonObject post = store.post(value);
            if (post != null) wanted.addAll(ids(post, "subscription_tags"));
            else wanted.add(value);
        }
        return wanted;
    }

    private JsonObject magazineItem(JsonObject m) {
        return obj("id", i(m, "id"), "approved", 1, "issue", i(m, "issue"), "issue_date", s(m, "issue_date"),
                "no_of_page", m.getAsJsonArray("pages").size(), "updated_at", s(m, "updated_at"),
                "cover", obj("url", store.mediaRoot + "/emag-" + s(m, "id") + "-1.png", "width", 600, "height", 800));
    }

    private Object magazines(Req r) {
        return arr(Store.slice(list(store.seed, "emags"), r.num("offset", 0), r.num("limit", 20)).stream().map(this::magazineItem).toList());
    }

    /** An issue's pages (the app shows a reader without a subscription the first ten, its preview). */
    private Object magazine(Req r) {
        for (JsonObject m : list(store.seed, "emags")) {
            if (!s(m, "id").equals(r.p("id"))) continue;
            JsonObject detail = magazineItem(m);
            List<JsonObject> images = new ArrayList<>();
            List<JsonObject> pages = list(m, "pages");
            for (int n = 0; n < pages.size(); n++) {
                String name = "emag-" + s(m, "id") + "-" + (n + 1);
                images.add(obj("index", n + 1, "page_title", s(pages.get(n), "page_title"), "file_name", name + ".png",
                        "image", obj("url", store.mediaRoot + "/" + name + ".png", "width", 600, "height", 800), "links", pages.get(n).get("links")));
            }
            detail.add("images", arr(images));
            return detail;
        }
        return null;
    }

    private Object receipts(Req r) {
        JsonObject user = r.user != null ? r.user : store.user(store.deviceUsers.get(r.device()));
        if (user == null) return unauthorized();
        return page(r, "emags/products/receipts", list(user, "receipts"), 10);
    }

    // ---------------------------------------------------------------- video

    JsonObject video(String id) {
        for (JsonObject v : store.videos) if (s(v, "id").equals(id)) return v;
        return null;
    }

    private JsonObject videoCategory(JsonObject v) {
        for (JsonObject c : list(store.seed, "video_categories"))
            if (s(c, "id").equals(s(v, "category"))) return obj("id", i(c, "id"), "name", s(c, "name"));
        return null;
    }

    private JsonObject videoListItem(JsonObject v) {
        JsonObject program = null;
        for (JsonObject p : list(store.seed, "playlists"))
            if (s(p, "id").equals(s(v, "playlist"))) program = obj("id", i(p, "id"), "name", s(p, "name"));
        return obj("id", i(v, "id"), "type", s(v, "type"), "video_type", s(v, "video_type"), "video_resource", s(v, "video_resource"),
                "cover", s(v, "cover"), "title", s(v, "title"), "published_time", s(v, "published_time"),
                "share_btn_title", s(v, "title"), "share_btn_description", s(v, "description"),
                "landing_url", store.site + "/video/" + s(v, "id"), "category", videoCategory(v), "program", program,
                "reaction", i(v, "reactions") > 0);
    }

    private Object videos(Req r) {
        String type = r.q("type"), category = r.q("video_cat_tag_id"), tag = r.q("tag");
        List<JsonObject> found = store.videos.stream().filter(v -> (type == null || type.equals(s(v, "type")))
                && (category == null || category.equals(s(v, "category"))) && (tag == null || ids(v, "tags").contains(tag)))
                .map(this::videoListItem).toList();
        return page(r, "videos", found, 10);
    }

    /** A video with its description, the user's bookmark and reaction, its series (playlist) and the latest videos. */
    private Object videoDetail(Req r) {
        JsonObject v = video(r.p("id"));
        if (v == null) return null;
        v.addProperty("views", i(v, "views") + 1);
        JsonObject o = videoListItem(v);
        o.addProperty("description", s(v, "description"));
        o.addProperty("views", i(v, "views"));
        o.addProperty("reactions", i(v, "reactions"));
        // Whether this reader (the user, else the device) likes the video.
        o.addProperty("reaction", store.reactions.getOrDefault("video:" + s(v, "id"), Map.of()).containsKey(Store.who(r.user, r.device())));
        o.addProperty("bookmark", store.bookmarked(r.user, s(v, "id"), "video") ? 1 : 0);
        o.addProperty("member_exclusive", i(v, "member_exclusive"));
        for (JsonObject p : list(store.seed, "playlists"))
            if (s(p, "id").equals(s(v, "playlist")))
                o.add("series", obj("id", i(p, "id"), "name", s(p, "name"), "videos",
                        arr(store.videos.stream().filter(x -> s(p, "id").equals(s(x, "playlist"))).map(this::videoListItem).toList())));
        o.add("latest", arr(store.videos.stream().filter(x -> x != v).limit(5).map(this::videoListItem).toList()));
        return o;
    }

    private Object videoReaction(Req r) {
        JsonObject v = video(r.q("video_id"));
        if (v == null) return null;
        String who = Store.who(r.user, r.device());
        Map<String, String> given = store.reactions.computeIfAbsent("video:" + s(v, "id"), k -> new HashMap<>());
        // Type 1 likes the video; any other type takes the reader's like back.
        boolean on = r.num("type", 1) == 1;
        if (on && given.put(who, "like") == null) v.addProperty("reactions", i(v, "reactions") + 1);
        if (!on && given.remove(who) != null) v.addProperty("reactions", i(v, "reactions") - 1);
        return obj("status", true, "reaction", on, "count", i(v, "reactions"));
    }

    JsonObject videoData(JsonObject v, JsonObject user) {
        String playlistName = null;
        for (JsonObject p : list(store.seed, "playlists")) if (s(p, "id").equals(s(v, "playlist"))) playlistName = s(p, "name");
        JsonObject category = videoCategory(v);
        return obj("id", i(v, "id"), "title", s(v, "title"), "item_type", "video", "thumbnail", s(v, "cover"), "video_code", s(v, "video_resource"),
                "length", i(v, "length"), "width", i(v, "width"), "height", i(v, "height"), "upload_date", s(v, "published_time"),
                "totalViews", i(v, "views"), "playlist_id", i(v, "playlist"), "playlist_name", playlistName,
                "universal_url", store.site + "/video/" + s(v, "id"), "share_title", s(v, "title"), "targets", new JsonArray(),
                "bookmark", store.bookmarked(user, s(v, "id"), "video") ? 1 : 0, "member_exclusive", i(v, "member_exclusive"),
                "category", category == null ? new JsonArray() : arr(List.of(obj("id", i(category, "id"), "name", s(category, "name"), "isSelected", false, "item_type", "video", "bubble", 0))));
    }

    private Object playlists(Req r) {
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject p : list(store.seed, "playlists"))
            lists.add(obj("id", i(p, "id"), "name", s(p, "name"), "playlist_code", s(p, "playlist_code"), "videos",
                    arr(store.videos.stream().filter(v -> s(p, "id").equals(s(v, "playlist"))).map(v -> videoData(v, r.user)).toList())));
        return obj("featured_video", store.videos.isEmpty() ? null : videoData(store.videos.get(0), r.user), "playlist", arr(lists));
    }

    private Object playlistVideos(Req r) {
        int playlist = r.num("playlist_id", r.num("filter_id", 0));
        List<JsonObject> found = store.videos.stream().filter(v -> playlist <= 0 || i(v, "playlist") == playlist).map(v -> videoData(v, r.user)).toList();
        return page(r, "playlist/videos", found, 10);
    }
}
