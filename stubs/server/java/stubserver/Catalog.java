package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.J.o;

/** Stands in for the shop backend's catalogue (categories, products, collections, banners, deals, reviews from the data dir) and its JSON views. */
final class Catalog {
    static final int PAGE = 6;
    private static final List<String> FIRST_YEAR = List.of("ZERO", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "TEN", "ELEVEN", "TWELVE");

    static class Cat { String id, name; List<Cat> children = new ArrayList<>(); transient Cat parent; }
    static class Product { long id, price, mrp, ship; String name, cat, desc, pay = "BOTH"; float rating; int imgs = 1, ret = 7; List<String> sizes = List.of(), soldOut = List.of(), tags = List.of(), ages; }
    static class Collection { String id, title, sub, view = "GRID", cat, tag; long maxPrice; float minRating; List<Long> ids; }
    static class Banner { String id, name, tab, link, open = "DEEP_LINK"; }
    static class Deal { String dealId, type, title, pay = "BOTH"; List<Long> products; long price; int startMin, endMin, inventoryTotal, inventoryAvailable, coins, views; }
    static class Prof { String id, name, type; }
    static class Review { long id, p; String by, type, text; int rating, imgs, hoursAgo; boolean video; }

    List<Cat> categories;
    List<Product> products;
    List<Collection> collections;
    List<Banner> banners;
    List<Deal> deals;
    List<Prof> profiles;
    List<Review> reviews;
    final transient Map<String, Cat> cats = new HashMap<>();
    final transient Map<Long, Product> byId = new HashMap<>();
    transient long start;

    static Catalog load(Path dir, long start) throws IOException {
        Gson g = new Gson();
        Catalog c = g.fromJson(Files.readString(dir.resolve("catalogue.json")), Catalog.class);
        c.deals = g.fromJson(Files.readString(dir.resolve("deals.json")), Catalog.class).deals;
        Catalog r = g.fromJson(Files.readString(dir.resolve("reviews.json")), Catalog.class);
        c.profiles = r.profiles;
        c.reviews = r.reviews;
        c.start = start;
        c.index(c.categories, null);
        c.products.forEach(p -> c.byId.put(p.id, p));
        return c;
    }

    private void index(List<Cat> list, Cat parent) {
        for (Cat c : list) {
            c.parent = parent;
            cats.put(c.id, c);
            index(c.children, c);
        }
    }

    boolean under(String catId, String ancestor) {
        for (Cat c = cats.get(catId); c != null; c = c.parent) if (c.id.equals(ancestor)) return true;
        return false;
    }

    /** Products for the age type (ALL or null: all; else those without ages or listing it or its group) that pass the filter. */
    List<Product> where(Predicate<Product> f, String age) {
        List<String> tags = age == null ? List.of() : ageTags(age);
        return products.stream().filter(p -> (age == null || age.equals("ALL") || p.ages == null || p.ages.stream().anyMatch(tags::contains)) && f.test(p)).collect(Collectors.toList());
    }

    /** The app's ageType and the groups it falls in: a month before birth in PREGNANCY, a month or year after birth in PARENTING and its year. */
    private static List<String> ageTags(String age) {
        List<String> t = new ArrayList<>(List.of(age));
        if (age.endsWith("_TO_BORN")) t.add("PREGNANCY");
        else if (age.endsWith("_BORN")) t.add("PARENTING");
        if (age.endsWith("_MONTH_BORN")) t.add(FIRST_YEAR.contains(age.replace("_MONTH_BORN", "")) ? "ZERO_TO_ONE_YEAR_BORN" : "ONE_TO_TWO_YEAR_BORN");
        return t;
    }

    List<Product> of(Collection c, String age) {
        return where(p -> c.ids != null ? c.ids.contains(p.id) : (c.cat == null || under(p.cat, c.cat)) && (c.tag == null || p.tags.contains(c.tag))
                && (c.maxPrice == 0 || p.price <= c.maxPrice) && p.rating >= c.minRating, age);
    }

    Collection collection(String id) { return collections.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null); }

    Deal deal(String id) { return deals.stream().filter(d -> d.dealId.equals(id)).findFirst().orElse(null); }

    long startTime(Deal d) { return start + d.startMin * 60_000L; }

    long endTime(Deal d) { return start + d.endMin * 60_000L; }

    boolean live(Deal d, long now) { return startTime(d) <= now && now < endTime(d); }

    /** A live deal other than FCFS on the product: its price applies on the product page. */
    Deal liveOffer(long productId, long now) {
        return deals.stream().filter(d -> !d.type.equals("FCFS") && live(d, now) && d.products.contains(productId)).findFirst().orElse(null);
    }

    static List<String> words(String s) {
        return Arrays.stream(s.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")).filter(w -> !w.isEmpty()).toList();
    }

    /** How many of the tokens start a word of the text, or (from 4 letters) a word starts them, so plurals match. */
    private static int hits(List<String> tokens, String text) {
        List<String> ws = words(text);
        return (int) tokens.stream().filter(t -> ws.stream().anyMatch(w -> w.startsWith(t) || (w.length() > 3 && t.startsWith(w)))).count();
    }

    /** Products matching every word of the text in name, description, tags or category names; best name matches first. */
    List<Product> search(String text, String age) {
        List<String> t = words(text);
        return t.isEmpty() ? List.of() : where(p -> {
            StringBuilder b = new StringBuilder(p.name + " " + p.desc + " " + p.tags);
            for (Cat c = cats.get(p.cat); c != null; c = c.parent) b.append(' ').append(c.name);
            return hits(t, b.toString()) == t.size();
        }, age).stream().sorted(Comparator.comparingInt((Product p) -> -hits(t, p.name)).thenComparing(p -> -p.rating)).toList();
    }

    static String media(String base, String name) { return base + "media/" + name + ".png"; }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** ShopProduct */
    Map<String, Object> shop(String base, Product p) {
        return o("id", p.id, "catalogId", p.id, "imageUrl", media(base, "p" + p.id + "-1"), "name", p.name, "telvilixPrice", p.price, "mrp", p.mrp,
                "description", p.desc, "rating", p.rating, "category", cats.get(p.cat).name, "discount", p.mrp - p.price, "shippingCharges", p.ship,
                "returnDays", p.ret, "available", p.soldOut.size() < Math.max(1, p.sizes.size()));
    }

    List<?> shops(String base, List<Product> ps) { return ps.stream().map(p -> shop(base, p)).toList(); }

    /** CatalogInfo: the product with its ProductData, as the My Orders feed's viewed strip reads it */
    Map<String, Object> catalogInfo(String base, Product p) {
        return o("id", p.id, "name", p.name, "description", p.desc, "products", List.of(productData(base, p, p.price)));
    }

    /** ProductData, at the given price */
    Map<String, Object> productData(String base, Product p, long price) {
        List<Object> imgs = new ArrayList<>(), avail = new ArrayList<>();
        for (int i = 1; i <= p.imgs; i++) imgs.add(media(base, "p" + p.id + "-" + i));
        for (String s : p.sizes) avail.add(o("available", !p.soldOut.contains(s), "combination", o("Size", s)));
        Review top = reviews(p.id, "ALL").stream().max(Comparator.comparingInt((Review r) -> r.rating).thenComparingInt(r -> r.imgs)).orElse(null);
        return o("id", p.id, "catalogId", p.id, "mrp", p.mrp, "sellingPrice", price, "telvilixPrice", price, "shippingCharges", p.ship,
                "name", p.name, "description", p.desc, "rating", p.rating, "imageUrls", imgs, "coverPicUrl", imgs.get(0), "discount", p.mrp - price,
                "available", p.soldOut.size() < Math.max(1, p.sizes.size()), "returnDays", p.ret, "deliveryTimeInDays", 5,
                "attributes", p.sizes.isEmpty() ? null : o("Size", p.sizes), "availability", avail, "reviewImages", page(reviewImages(base, p.id), 0, PAGE),
                "buyerCount", reviews(p.id, "USER").size(), "homeFeedView", top == null ? null : o("feedContents",
                        o(String.valueOf(top.id), o("item", mediaItem(base, top), "type", "CONTENT")), "profiles", o(top.by, profile(base, top.by))));
    }

    /** ProductGroup, with the first page of its products */
    Map<String, Object> group(String base, String id, String view, String title, String sub, String link, List<Product> ps) {
        return o("collectionId", id, "viewType", view, "title", title, "subTitle", sub, "deeplink", link, "productCount", ps.size(),
                "headerImage", media(base, "collection-" + id), "catalogs", shops(base, page(ps, 0, PAGE)));
    }

    /** ProductCategory; its link names the tab (DeepLinkHelper's first segment: relevant, category_tree, mall_search, or $ for none) it is shown on */
    static Map<String, Object> categoryView(String base, String tab, String id, String name, String type) {
        return o("id", id, "displayName", name, "imageUrl", media(base, "cat-" + id), "deepLink", tab + "/category/" + type + "/" + id);
    }

    /** RelevantProductCategory, with its subtree if deep, its link on the tab it is shown on */
    Map<String, Object> relCat(String base, String tab, Cat c, boolean deep, boolean selected) {
        return o("id", c.id, "displayName", c.name, "description", where(p -> under(p.cat, c.id), null).size() + " products",
                "squareImageUrl", media(base, "cat-" + c.id), "circleImageUrl", media(base, "cat-" + c.id), "url", tab + "/category/CATEGORY/" + c.id,
                "linkOpenType", "DEEP_LINK", "selected", selected, "childCategories", deep ? c.children.stream().map(k -> relCat(base, tab, k, true, false)).toList() : null);
    }

    /** BannerItem list; an app link is on the tab it is shown on unless the data names the tab it leads to; a web address stays as it is */
    List<?> banners(String base, String tab) {
        return banners.stream().map(b -> o("id", banners.indexOf(b) + 1, "bannerId", b.id, "bannerType", "IMAGE", "name", b.name, "redirectTitle", b.name,
                "redirectLink", b.link.startsWith("http") ? b.link : J.or(b.tab, tab) + "/" + b.link, "linkOpenType", b.open, "imageUrl", media(base, "banner-" + b.id))).toList();
    }

    List<Review> reviews(long productId, String type) {
        return reviews.stream().filter(r -> r.p == productId && (type.equals("ALL") || type.equals(r.type))).sorted(Comparator.comparingInt(r -> r.hoursAgo)).toList();
    }

    private static List<String> images(String base, Review r) {
        List<String> out = new ArrayList<>();
        for (int i = 1; i <= r.imgs; i++) out.add(media(base, "review-" + r.id + "-" + i));
        return out;
    }

    List<String> reviewImages(String base, long productId) {
        return reviews(productId, "ALL").stream().flatMap(r -> images(base, r).stream()).toList();
    }

    /** MediaItem of a review; a video review points at an .mp4 on this server */
    Map<String, Object> mediaItem(String base, Review r) {
        List<String> imgs = images(base, r);
        String thumb = imgs.isEmpty() ? media(base, "review-" + r.id + "-thumb") : imgs.get(0);
        boolean expert = r.type.equals("EXPERT");
        return o("id", r.id, "contentType", r.video ? "UGC_VIDEO" : "CONTENT", "originalText", o("value", r.text), "contentText", o("value", r.text),
                "profileId", r.by, "profileType", expert ? "INFLUENCER" : "USER", "updatedAt", start - r.hoursAgo * 3_600_000L, "thumbnailUrl", thumb,
                "thumbnailUrls", imgs, "url", r.video ? base + "media/review-" + r.id + ".mp4" : thumb, "urls", imgs, "likeCount", r.rating * 2,
                "rating", r.rating, "catalogId", String.valueOf(r.p), "ugcReviewType", expert ? "INFLUENCER_REVIEW" : "BUYER_REVIEW",
                "approvalStatus", expert ? "APPROVED_INFLUENCER" : "APPROVED_USER");
    }

    /** Profile */
    Map<String, Object> profile(String base, String id) {
        Prof p = profiles.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow();
        return o("id", id, "displayName", p.name, "profileName", p.name, "userName", id, "profileType", p.type, "profilePicThumbnail", media(base, "profile-" + id),
                "profilePicSquare", media(base, "profile-" + id), "state", "VIEW", "tickStatus", "NONE", "language", "ENGLISH",
                "postsCount", reviews.stream().filter(r -> r.by.equals(id)).count());
    }
}
