package stubserver;

import com.google.gson.JsonObject;
import stubserver.Catalog.Cat;
import stubserver.Catalog.Deal;
import stubserver.Catalog.Product;
import stubserver.Catalog.Review;
import stubserver.J.Err;
import stubserver.StubServer.Req;

import java.util.*;

import static stubserver.Catalog.PAGE;
import static stubserver.Catalog.media;
import static stubserver.Catalog.page;
import static stubserver.J.*;

/** Stands in for the shop backend's endpoints and the state they keep while the server runs. */
final class Shop {
    static final String BUCKET = "shop-returns";
    /** The host of the app's web links (its app_launch_host1), which the app opens (InstallReferrer.handleWebLinks). */
    static final String WEB = "https://shop.example/";

    static final class Order {
        long id, productId, unit, placed;
        int qty;
        String userId, phone, name, email, size, dealId, dealType, status, modes, pay, online = "COD";
        Address address;
        final List<Object[]> story = new ArrayList<>();
    }

    static final class Address { long id; int pincode; String phoneNumber, addressOne, addressTwo, landmark; }

    private static final class Payment { String receipt, pgOrderId, mode; long orderId; }

    private final Catalog cat;
    private final Docs docs;
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    final Map<String, JsonObject> installs = new HashMap<>();
    private final Map<String, LinkedHashMap<Long, Optional<Deal>>> viewed = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, Order> orderKeys = new HashMap<>();
    private final Map<String, String> phones = new HashMap<>();
    private final Map<String, List<Address>> books = new HashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    final Set<String> paid = new HashSet<>();
    private final Set<String> assets = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<Long, JsonObject> returns = new HashMap<>();
    private final List<JsonObject> tickets = new ArrayList<>();
    private long nextOrder = 1001, nextAddress = 1;

    Shop(Catalog cat, Docs docs) {
        this.cat = cat;
        this.docs = docs;
    }

    private Product product(String id) {
        Product p = cat.byId.get(Long.parseLong(id));
        if (p == null) throw new Err(404, "no product " + id);
        return p;
    }

    private Order order(String id) {
        Order o = id == null ? null : orders.get(Long.parseLong(id));
        if (o == null) throw new Err(404, "no order " + id);
        return o;
    }

    private static long now() { return System.currentTimeMillis(); }

    // registerUser: keeps the user and install, echoes userId and installId
    Object registerUser(Req r) {
        JsonObject b = r.body(), u = obj(b, "userInput");
        if (u == null) throw new Err(400, "userInput missing");
        String userId = or(s(u, "userId"), or(s(u, "installId"), UUID.randomUUID().toString())), installId = or(s(u, "installId"), userId);
        Map<String, Object> v = users.computeIfAbsent(userId, k -> o("loginType", "NONE", "language", "ENGLISH"));
        for (String k : List.of("loginType", "email", "fullName", "phoneNumber", "profilePicUrl", "language")) if (s(u, k) != null) v.put(k, s(u, k));
        v.put("userId", userId);
        v.put("installId", installId);
        installs.put(installId, or(obj(b, "deviceInput"), new JsonObject()));
        return o("status", "OK", "serverTime", now(), "userView", v);
    }

    // createOrder, online and replayed offline; a repeat of the same order answers the first one
    Object createOrder(Req r) {
        JsonObject b = r.body(), cd = obj(b, "customerDetails");
        String userId = or(s(b, "userId"), r.header("X-User-ID")), size = s(obj(b, "attributes"), "size");
        Product p = cat.byId.get(l(b, "productId", 0));
        int qty = (int) l(b, "quantity", 1);
        if (p == null || userId == null || qty < 1 || qty > 10) throw new Err(400, "productId, userId and a quantity of 1 to 10 are required");
        String key = userId + "|" + p.id + "|" + qty + "|" + l(b, "orderPlacedTime", 0);
        if (orderKeys.containsKey(key)) return view(r.base, orderKeys.get(key));
        if (!p.sizes.isEmpty() && !p.sizes.contains(size)) throw new Err(400, "choose one of the sizes " + p.sizes);
        Deal d = "FCFS".equals(s(b, "catalogReferralType")) ? cat.deal(s(b, "orderReferrerId")) : cat.liveOffer(p.id, now());
        if (d != null && !d.products.contains(p.id)) d = null;
        Order o = new Order();
        o.id = nextOrder++;
        o.productId = p.id;
        o.qty = qty;
        o.size = size;
        o.userId = userId;
        o.placed = now();
        o.unit = d == null ? p.price : d.price;
        o.modes = d == null ? p.pay : d.pay;
        // the order's own mode: cash for a cash-only order, else online until cash is chosen at the payment step (the app sends "COD" with
        // every new order and, where the product also takes online payment, asks after the address, as its OrderAddressFragment reads this mode)
        o.pay = o.modes.equals("COD") ? "COD" : "ONLINE";
        o.dealId = d == null ? null : d.dealId;
        o.dealType = d == null ? null : d.type;
        o.phone = or(s(cd, "phoneNumber"), phones.get(userId));
        o.name = s(cd, "name");
        o.email = s(cd, "email");
        if (o.phone != null) phones.put(userId, o.phone);
        set(o, "PLACED", "Order placed");
        String path = "deals/" + o.dealId;
        if (size != null && p.soldOut.contains(size)) set(o, "PLACED_CANCELLED", "Size " + size + " is sold out");
        else if (d != null && !cat.live(d, now())) set(o, "PLACED_CANCELLED", "This deal is not running now");
        else if (d == null ? stock(p) < qty : docs.number(path, "inventoryAvailable") < qty) set(o, "PLACED_CANCELLED", "Sold out");
        else {
            if (d != null) docs.merge(path, json(o("inventoryAvailable", docs.number(path, "inventoryAvailable") - qty, "orderMessage", or(o.name, "Someone") + " just ordered " + p.name)));
            set(o, "ADDRESS_PENDING", "Add your address to confirm the order");
        }
        orders.put(o.id, o);
        orderKeys.put(key, o);
        return view(r.base, o);
    }

    private void set(Order o, String status, String message) {
        o.status = status;
        o.story.add(new Object[]{status, now(), message});
    }

    private int stock(Product p) {
        return 50 - orders.values().stream().filter(o -> o.productId == p.id && o.dealId == null && !o.status.endsWith("CANCELLED")).mapToInt(o -> o.qty).sum();
    }

    private long total(Order o) { return o.unit * o.qty + cat.byId.get(o.productId).ship; }

    private boolean returnable(Order o) {
        return cat.byId.get(o.productId).ret > 0 && List.of("CONFIRMED", "SHIPPED", "DELIVERED").contains(o.status) && !returns.containsKey(o.id);
    }

    private static boolean instant(Order o) { return o.pay.equals("ONLINE") && !o.online.equals("COD"); }

    /** The seller's and courier's updates, which only test code makes. */
    void advance(long orderId, String status) { set(order(String.valueOf(orderId)), status, label(status)); }

    private static String label(String status) {
        String s = status.replace('_', ' ').toLowerCase(Locale.ROOT);
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static Map<String, Object> button(String type, String label) { return o("enable", !type.equals("STATUS_TEXT"), "type", type, "label", label); }

    /** The OrderDetails of an order; its mrp, price and price rows are per unit, as the app multiplies them by the quantity (OrderPlaced, ProductData). */
    Map<String, Object> view(String base, Order o) {
        Product p = cat.byId.get(o.productId);
        long total = total(o), mrp = p.mrp, price = o.unit;
        String st = o.status;
        List<Object> buttons = list(), story = list();
        if (st.equals("ADDRESS_PENDING")) buttons.add(button("ADD_ADDRESS_BUTTON", "Add address"));
        if (st.equals("PAYMENT_PENDING")) buttons.add(button("ADD_PAYMENT_BUTTON", "Pay now"));
        if (List.of("ADDRESS_PENDING", "PAYMENT_PENDING", "CONFIRMED").contains(st) && !returnable(o)) buttons.add(button("CANCEL_BUTTON", "Cancel"));
        if (returnable(o)) buttons.add(button("RETURN_BUTTON", "Return"));
        if (st.endsWith("CANCELLED") || st.startsWith("RETURN")) buttons.add(button("STATUS_TEXT", label(st)));
        buttons.add(button("HELP_BUTTON", "Need help"));
        for (Object[] e : o.story) story.add(o("status", e[0], "statusEpoch", e[1], "statusMessage", e[2], "futureStatus", false));
        if (!st.endsWith("CANCELLED") && !st.startsWith("RETURN"))
            story.add(o("status", "DELIVERED", "statusEpoch", o.placed + 5 * 86_400_000L, "statusMessage", "Expected delivery", "futureStatus", true));
        Object[] last = o.story.get(o.story.size() - 1);
        Deal d = o.dealId == null ? null : cat.deal(o.dealId);
        return o("orderId", o.id, "orderPhoneNumber", o.phone, "productView", o("catalogId", p.id, "productId", p.id, "name", p.name,
                        "thumbnailUrl", media(base, "p" + p.id + "-1"), "attributes", o("Qty", String.valueOf(o.qty), "Size", o.size)),
                "amountToPay", total, "mrp", mrp, "telvilixPrice", price, "discount", (mrp - price) * o.qty, "dealType", or(o.dealType, "INFLUENCER"),
                "dealId", o.dealId, "dealEndTime", d == null ? null : cat.endTime(d), "stubFirestorePath", d == null ? null : "deals/" + d.dealId,
                "returnPossible", returnable(o), "status", st, "statusMessage", last[2], "statusEpoch", last[1], "buttons", buttons,
                "addressView", o.address == null ? null : o("name", o.name, "address", address(o.address, true), "phoneNumber", o.phone, "email", o.email),
                "addressEmpty", st.endsWith("PENDING") ? o("title", last[2], "ctaLabel", st.startsWith("A") ? "Add address" : "Pay now", "type", st.startsWith("A") ? "ADDRESS" : "PAYMENT")
                        : instant(o) ? o("title", "Paid online", "type", "SUMMARY") : null,
                "priceTypes", list(o("label", "MRP", "value", mrp, "type", "MRP"), o("label", "Price", "value", price, "type", "TELVILIX_PRICE"),
                        o("label", "Shipping", "value", p.ship, "type", "SHIPPING_CHARGES"), o("label", "Total", "value", total, "type", "FINAL_PRICE")),
                "paymentTitle", o.pay.equals("COD") ? "Cash on delivery" : o.online.equals("COD") ? "Payment pending" : "Paid online",
                "orderStatusStory", story, "shippingDays", 5, "statusNudge", st.equals("SHIPPED") ? "On its way, arriving in 2 days" : null,
                "orderTrackingUrl", st.equals("SHIPPED") ? base + "pages/track/" + o.id : null, "reviewCtaLabel", st.equals("DELIVERED") ? "Rate your product" : null,
                "cashfreeUrl", returns.containsKey(o.id) && instant(o) ? base + "pages/refund/" + o.id : null, "orderPlacedTime", o.placed, "paymentMode", o.pay, "onlinePaymentMode", o.online,
                "orderSuccessString", "Order placed", "orderSuccessMessage", "Order " + o.id + " for " + p.name + " is placed");
    }

    private List<Order> ordersOf(String userId) {
        return orders.values().stream().filter(o -> o.userId.equals(userId)).sorted(Comparator.comparingLong((Order o) -> -o.id)).toList();
    }

    // getFeed/v2: the user's orders, newest first, 5 a page; on the first page, after them, the other items of My Orders (FeedAdapter):
    // the running FCFS deal's banner, the banners, what the user viewed and a collection that holds the last ordered product
    Object feed(Req r) {
        JsonObject b = r.body(true);
        String userId = or(r.q("id"), or(s(b, "userId"), r.header("X-User-ID")));
        int pg = r.qi("pageNumber", 0);
        List<Object> items = list();
        if ("ORDER".equals(or(r.q("type"), s(b, "type"))) && userId != null)
            for (Order o : page(ordersOf(userId), pg, 5)) {
                Map<String, Object> v = view(r.base, o);
                v.putAll(o("contentType", "ORDER", "id", o.id, "updatedAt", o.story.get(o.story.size() - 1)[1], "profileId", userId, "profileType", "USER"));
                items.add(v);
            }
        if (pg == 0 && !items.isEmpty()) {
            long last = ordersOf(userId).get(0).productId;
            cat.deals.stream().filter(d -> d.type.equals("FCFS") && cat.live(d, now())).findFirst().ifPresent(d -> {
                Map<String, Object> m = pdp(r.base, cat.byId.get(d.products.get(0)), d, userId);
                m.put("contentType", "DEAL_BANNER");
                items.add(m);
            });
            items.add(o("contentType", "BANNER_FEED", "banners", cat.banners(r.base, "$")));
            List<Map.Entry<Long, Optional<Deal>>> seen = seen(userId, null, 0);
            if (!seen.isEmpty()) items.add(o("contentType", "RECENTLY_VIEWED", "viewedProducts", seen.stream().map(e -> cat.catalogInfo(r.base, cat.byId.get(e.getKey()))).toList()));
            cat.collections.stream().filter(c -> cat.of(c, null).stream().anyMatch(p -> p.id == last)).findFirst().ifPresent(c -> items.add(o("contentType",
                    "PRODUCT_COLLECTION", "collectionView", cat.group(r.base, c.id, c.view, c.title, c.sub, "$/category/COLLECTION/" + c.id, cat.of(c, null)))));
        }
        return o("status", "OK", "payload", o("feedItems", items, "profiles", o()));
    }

    Object orderDetail(Req r) { return view(r.base, order(r.q("orderId"))); }

    private void viewedBy(String installId, String userId, long productId, Deal d) {
        for (String k : new String[]{"i:" + installId, "u:" + userId}) {
            LinkedHashMap<Long, Optional<Deal>> seen = viewed.computeIfAbsent(k, x -> new LinkedHashMap<>());
            seen.remove(productId);
            seen.put(productId, Optional.ofNullable(d));
        }
        if (d != null) docs.merge("deals/" + d.dealId, json(o("currentViews", docs.number("deals/" + d.dealId, "currentViews") + 1)));
    }

    /** The CurrentDeal of a deal, or of a product on its own when the deal is null. */
    private Map<String, Object> pdp(String base, Product p, Deal d, String userId) {
        String path = d == null ? null : "deals/" + d.dealId;
        List<Product> ps = d == null ? List.of(p) : d.products.stream().map(cat.byId::get).toList();
        int total = d == null ? 50 : d.inventoryTotal, left = Math.max(0, d == null ? stock(p) : docs.number(path, "inventoryAvailable"));
        Map<String, Object> mine = o();
        for (Order o : userId == null ? List.<Order>of() : ordersOf(userId))
            if (ps.stream().anyMatch(x -> x.id == o.productId) && Objects.equals(o.dealId, d == null ? null : d.dealId)) mine.putIfAbsent(String.valueOf(o.productId), view(base, o));
        long start = d == null ? 0 : cat.startTime(d), end = d == null ? 0 : cat.endTime(d);
        return o("catalogId", p.id, "catalogName", p.name, "category", cat.cats.get(p.cat).name, "description", p.desc,
                "products", ps.stream().map(x -> cat.productData(base, x, d == null ? x.price : d.price)).toList(),
                "dealId", d == null ? null : d.dealId, "title", d == null ? p.name : d.title, "type", d == null ? "INFLUENCER" : d.type,
                "startTime", start, "endTime", end, "duration", end - start, "imageUrl", media(base, "p" + p.id + "-1"),
                "inventoryTotal", total, "inventoryAvailable", left, "inventorySold", total - left, "soldOut", left == 0,
                "quantityAllowed", Math.min(left, d != null && d.type.equals("FCFS") ? 1 : 3), "maxQuantityAllowed", d != null && d.type.equals("FCFS") ? 1 : 3, "goldCoinReward", d == null ? 0 : d.coins, "joined", !mine.isEmpty(),
                "status", d == null ? "IN_PROGRESS" : now() < start ? "SCHEDULED" : now() < end ? (left > 0 ? "IN_PROGRESS" : "COMPLETED") : left < total ? "COMPLETED" : "UNSUCCESSFUL",
                "paymentMode", d == null ? p.pay : d.pay, "stubFirestorePath", path, "currentViews", d == null ? null : docs.number(path, "currentViews"),
                "shareLinks", o("whatsapp", WEB + "commerce/product?catalogReferralType=" + (d == null ? "INFLUENCER" : d.type) + "&catalogId="
                        + (d != null && d.type.equals("FCFS") ? d.dealId : String.valueOf(p.id)) + (userId == null ? "" : "&userId=" + userId)),
                "orderDetailsViewMap", mine, "orderDetailsView", mine.values().stream().findFirst().orElse(null),
                "orderPhoneNumber", userId == null ? null : phones.get(userId));
    }

    // deals: the asked FCFS deal (else the running or next one), with the FCFS deals before and after it
    Object deals(Req r) {
        String userId = or(r.q("userId"), r.header("X-User-ID"));
        List<Deal> fcfs = cat.deals.stream().filter(d -> d.type.equals("FCFS")).toList();
        Deal asked = r.q("dealId") == null ? null : cat.deal(r.q("dealId")), cur = asked != null && asked.type.equals("FCFS") ? asked
                : fcfs.stream().filter(x -> cat.endTime(x) > now()).min(Comparator.comparingLong(cat::startTime)).orElseThrow(() -> new Err(404, "no deal"));
        Product p = cat.byId.get(cur.products.get(0));
        viewedBy(r.q("installId"), userId, p.id, cur);
        List<Object> prev = list(), next = list();
        for (Deal x : fcfs) {
            int left = docs.number("deals/" + x.dealId, "inventoryAvailable");
            Map<String, Object> m = o("dealId", x.dealId, "title", x.title, "startTime", cat.startTime(x), "endTime", cat.endTime(x), "type", x.type,
                    "inventoryTotal", x.inventoryTotal, "products", x.products.stream().map(id -> cat.productData(r.base, cat.byId.get(id), x.price)).toList());
            if (x != cur && cat.startTime(x) > now()) next.add(m);
            if (x == cur || cat.endTime(x) > now()) continue;
            m.putAll(o("imageUrl", media(r.base, "p" + x.products.get(0) + "-1"), "inventorySold", x.inventoryTotal - left, "soldOut", left <= 0,
                    "status", left < x.inventoryTotal ? "COMPLETED" : "UNSUCCESSFUL"));
            prev.add(0, m);
        }
        return o("currentDeal", pdp(r.base, p, cur, userId), "previousDeals", prev, "nextDeals", next, "orderPhoneNumber", userId == null ? null : phones.get(userId));
    }

    // catalog/{id}/detail: flat CurrentDeal plus status OK
    Object catalogDetail(Req r, String id) {
        JsonObject b = r.body();
        Product p = product(id);
        Deal d = cat.liveOffer(p.id, now());
        String userId = or(s(b, "userId"), r.header("X-User-ID"));
        viewedBy(s(b, "installId"), userId, p.id, d);
        Map<String, Object> m = pdp(r.base, p, d, userId);
        m.put("status", "OK");
        return m;
    }

    Object similar(Req r) {
        Product p = product(r.q("catalogId"));
        Cat group = cat.cats.get(p.cat).parent;
        List<Product> ps = cat.where(x -> x.id != p.id && cat.under(x.cat, group.id), null);
        ps.sort(Comparator.comparing((Product x) -> !x.cat.equals(p.cat)).thenComparing(x -> -x.rating));
        return o("collectionView", cat.group(r.base, "similar-" + p.id, "PDP_PRODUCT", "More in " + group.name, null, "$/category/CATEGORY/" + group.id, ps),
                "categoryViews", group.children.stream().map(k -> Catalog.categoryView(r.base, "$", k.id, k.name, "CATEGORY")).toList());
    }

    // product/review/{productId}: 3 a page of the asked type; page 0 also carries the first page of every other type, so each tab shows
    Object reviews(Req r, String productId) {
        Product p = product(productId);
        String type = or(r.q("reviewType"), "ALL");
        if (!List.of("ALL", "EXPERT", "USER").contains(type)) throw new Err(400, "reviewType is ALL, EXPERT or USER");
        int pg = r.qi("page", 0);
        Map<String, Object> ids = o(), contents = o(), profiles = o();
        List<Object> tabs = list();
        for (String t : List.of("ALL", "EXPERT", "USER")) {
            List<Review> all = cat.reviews(p.id, t), in = page(all, t.equals(type) ? pg : 0, 3);
            if (all.isEmpty() || (pg > 0 && !t.equals(type))) continue;
            ids.put(t, in.stream().map(x -> String.valueOf(x.id)).toList());
            for (Review x : in) {
                contents.put(String.valueOf(x.id), o("item", cat.mediaItem(r.base, x), "type", "CONTENT"));
                profiles.put(x.by, cat.profile(r.base, x.by));
            }
            tabs.add(o("type", t, "name", t.charAt(0) + t.substring(1).toLowerCase(Locale.ROOT) + " (" + all.size() + ")", "selected", t.equals(type)));
        }
        return o("reviewImages", page(cat.reviewImages(r.base, p.id), 0, PAGE), "tabs", tabs, "ids", ids, "feedContents", contents, "profiles", profiles,
                "nextPageAvailable", (pg + 1) * 3 < cat.reviews(p.id, type).size(), "rating", p.rating, "buyerCount", cat.reviews(p.id, "USER").size(), "reviewType", type);
    }

    Object reviewImages(Req r) {
        List<String> all = cat.reviewImages(r.base, product(r.q("productId")).id);
        int pg = r.qi("pageNumber", 0);
        return o("reviewImages", page(all, pg, PAGE), "nextPageAvailable", (pg + 1) * PAGE < all.size());
    }

    // getViewedProducts: a JSON array, latest first, of what the user (else the install) opened
    Object viewed(Req r) {
        String userId = r.q("userId");
        List<Object> out = list();
        for (Map.Entry<Long, Optional<Deal>> e : seen(userId, r.q("installId"), r.qi("pageNumber", 0))) {
            Product p = cat.byId.get(e.getKey());
            Deal d = e.getValue().orElse(null);
            Order o = userId == null ? null : ordersOf(userId).stream().filter(x -> x.productId == p.id).findFirst().orElse(null);
            out.add(o("catalogInfo", cat.shop(r.base, p), "catalogReferralType", d == null ? "INFLUENCER" : d.type, "dealId", d == null ? null : d.dealId,
                    "orderDetailsView", o == null ? null : view(r.base, o)));
        }
        return out;
    }

    /** A page of the products the user (else the install) opened, latest first, each with the deal it was opened in */
    private List<Map.Entry<Long, Optional<Deal>>> seen(String userId, String installId, int pg) {
        List<Map.Entry<Long, Optional<Deal>>> seen = new ArrayList<>(viewed.getOrDefault(userId != null ? "u:" + userId : "i:" + installId, new LinkedHashMap<>()).entrySet());
        Collections.reverse(seen);
        return page(seen, pg, PAGE);
    }

    // collections, 3 a page, banners on page 0
    Object relevant(Req r) {
        String age = r.q("ageType");
        int pg = r.qi("page", 0);
        List<?> groups = cat.collections.stream().filter(c -> !cat.of(c, age).isEmpty())
                .map(c -> cat.group(r.base, c.id, c.view, c.title, c.sub, "relevant/category/COLLECTION/" + c.id, cat.of(c, age))).toList();
        return o("collections", page(groups, pg, 3), "banners", pg == 0 ? cat.banners(r.base, "relevant") : null, "tabTitle", "Collections",
                "bannerPosition", 1, "nextPageAvailable", (pg + 1) * 3 < groups.size());
    }

    // second-level categories and collections that have products for the age
    Object searchPage(Req r) {
        String age = r.q("ageType");
        List<Object> cats = list(), colls = list();
        for (Cat top : cat.categories)
            for (Cat c : top.children)
                if (!cat.where(p -> cat.under(p.cat, c.id), age).isEmpty()) cats.add(Catalog.categoryView(r.base, "mall_search", c.id, c.name, "CATEGORY"));
        for (Catalog.Collection c : cat.collections)
            if (!cat.of(c, age).isEmpty()) colls.add(Catalog.categoryView(r.base, "mall_search", c.id, c.title, "COLLECTION"));
        return o("categoryViews", cats, "collectionViews", colls, "bannerCollection", o("banners", cat.banners(r.base, "mall_search"), "position", 1));
    }

    Object categoryTree(Req r) {
        return o("categories", cat.categories.stream().map(c -> cat.relCat(r.base, "category_tree", c, true, false)).toList(), "pageTitle", "All categories");
    }

    // productListing: cardType CATEGORY, COLLECTION or SEARCH; "all" or a chip id filters; on the first page the banners and category
    // chips (tabs), or for a chosen category with sub-categories those as chips
    Object listing(Req r) {
        JsonObject b = r.body();
        String type = s(b, "cardType"), id = s(b, "identifier"), sel = s(b, "category"), age = s(b, "ageType");
        if (id == null) throw new Err(400, "identifier missing");
        Cat c = cat.cats.get(id);
        Catalog.Collection k = cat.collection(id);
        List<Product> all = "CATEGORY".equals(type) && c != null ? cat.where(p -> cat.under(p.cat, c.id), age)
                : "COLLECTION".equals(type) && k != null ? cat.of(k, age) : "SEARCH".equals(type) ? cat.search(id, age) : null;
        if (all == null) throw new Err("CATEGORY".equals(type) || "COLLECTION".equals(type) ? 404 : 400, "no " + type + " " + id);
        Cat within = sel == null ? null : cat.cats.get(sel);
        List<Cat> chips = within != null ? within.children : "CATEGORY".equals(type) ? c.children : all.stream().map(p -> cat.cats.get(p.cat)).distinct().toList();
        List<Product> shown = sel == null || sel.equals("all") ? all : all.stream().filter(p -> cat.under(p.cat, sel)).toList();
        int pg = (int) l(b, "page", 0);
        List<Object> categories = null;
        if ((sel == null || within != null) && pg == 0 && chips.size() > 1) {
            Cat any = new Cat();
            any.id = within == null ? "all" : within.id;
            any.name = "All";
            categories = list(cat.relCat(r.base, "$", any, false, true));
            for (Cat x : chips) categories.add(cat.relCat(r.base, "$", x, false, false));
        }
        return o("catalogs", cat.shops(r.base, page(shown, pg, PAGE)), "categories", categories, "productCount", shown.size(),
                "bannerCollection", sel == null && pg == 0 ? o("banners", cat.banners(r.base, "$"), "position", 0) : null,
                "pageTitle", "CATEGORY".equals(type) ? c.name : "COLLECTION".equals(type) ? k.title : "Results for " + id, "nextPageAvailable", (pg + 1) * PAGE < shown.size());
    }

    // mall?text=
    Object search(Req r) {
        String text = or(r.q("text"), "");
        List<Product> found = cat.search(text, null);
        return o("catalogs", cat.shops(r.base, found), "pageTitle", text, "productCount", found.size(), "nextPageAvailable", false);
    }

    // autocomplete: the text itself, then categories and products whose words start with the typed ones; links on the mall search tab
    Object autocomplete(Req r) {
        String text = or(r.q("text"), "").trim();
        List<String> words = Catalog.words(text);
        List<Object> items = list();
        if (!words.isEmpty()) items.add(o("displayName", text, "deeplink", "mall_search/category/SEARCH/" + text.replace('/', ' '), "type", "SEARCH"));
        for (Cat c : cat.cats.values())
            if (Catalog.words(c.name).stream().anyMatch(w -> words.stream().anyMatch(w::startsWith)))
                items.add(o("displayName", c.name, "deeplink", "mall_search/category/CATEGORY/" + c.id, "type", "CATEGORY"));
        for (Product p : cat.search(text, null)) items.add(o("displayName", p.name, "deeplink", "mall_search/deals/INFLUENCER/" + p.id, "type", "PRODUCT"));
        return o("data", o("items", page(items, 0, 10)));
    }

    private static Map<String, Object> address(Address a, boolean selected) {
        return o("id", a.id, "phoneNumber", a.phoneNumber, "pincode", a.pincode, "addressOne", a.addressOne, "addressTwo", a.addressTwo,
                "landmark", a.landmark, "status", "OK", "message", "", "selected", selected);
    }

    private Address address(String userId, String id) {
        return books.getOrDefault(userId, List.of()).stream().filter(x -> x.id == Long.parseLong(id)).findFirst().orElseThrow(() -> new Err(404, "no address " + id));
    }

    // address/v2: the user's address book, the order's address selected
    Object addresses(Req r) {
        Order o = r.q("orderId") == null ? null : orders.get(Long.parseLong(r.q("orderId")));
        String userId = or(r.q("userId"), or(r.header("X-User-ID"), o == null ? null : o.userId));
        if (userId == null) throw new Err(400, "userId missing");
        return o("addresses", books.getOrDefault(userId, List.of()).stream().map(a -> address(a, o != null && o.address == a)).toList());
    }

    // POST address/{userId} (a null address) and PUT {userId}/address/{id}: invalid values answer status INVALID_VALUES
    Object saveAddress(Req r, String userId, String addressId) {
        JsonObject b = r.body();
        Address a = addressId == null ? null : address(userId, addressId);
        String phone = s(b, "phoneNumber"), one = s(b, "addressOne"), pin = s(b, "pincode"), bad = phone == null || !phone.matches("\\d{10}") ? "Enter a 10 digit phone number"
                : pin == null || !pin.matches("[1-9]\\d{5}") ? "Enter a 6 digit pincode" : one == null || one.isBlank() ? "Enter the address" : null;
        if (bad != null) {
            b.addProperty("status", "INVALID_VALUES");
            b.addProperty("message", bad);
            return b;
        }
        if (a == null) {
            a = new Address();
            a.id = nextAddress++;
            books.computeIfAbsent(userId, k -> new ArrayList<>()).add(a);
        }
        a.phoneNumber = phone;
        a.pincode = Integer.parseInt(pin);
        a.addressOne = one;
        a.addressTwo = s(b, "addressTwo");
        a.landmark = s(b, "landmark");
        return address(a, false);
    }

    // order/{orderId}/address/{addressId}/v4: COD orders are confirmed, others wait for payment
    Object attachAddress(Req r, String orderId, String addressId) {
        Order o = order(orderId);
        Address a = address(o.userId, addressId);
        if (!List.of("ADDRESS_PENDING", "PAYMENT_PENDING", "CONFIRMED").contains(o.status)) throw new Err(400, "order " + o.id + " is " + o.status);
        o.address = a;
        if (o.status.equals("ADDRESS_PENDING"))
            if (o.pay.equals("COD")) set(o, "CONFIRMED", "Order confirmed, pay cash on delivery");
            else set(o, "PAYMENT_PENDING", "Choose how to pay to confirm the order");
        return o("orderId", o.id, "amountPercentage", "100", "amount", String.valueOf(total(o)), "orderSuccessString", "Order placed",
                "orderSuccessMessage", "Your order " + o.id + " will reach " + a.pincode, "orderDetailsView", view(r.base, o));
    }

    // payment-options/v2: by the payment modes the order takes
    Object paymentOptions(Req r) {
        Order o = order(r.q("orderId"));
        List<Object> opts = list();
        for (String m : o.modes.equals("COD") ? List.of("COD") : o.modes.equals("ONLINE") ? List.of("RAZORPAY", "PAYTM") : List.of("RAZORPAY", "PAYTM", "COD"))
            opts.add(o("title", m.equals("COD") ? "Cash on delivery" : m.equals("PAYTM") ? "Paytm wallet or UPI" : "Cards, UPI and net banking",
                    "amount", total(o), "mode", m, "label", opts.isEmpty() ? "Recommended" : null, "note", m.equals("COD") ? "Pay when it arrives" : "Pay now", "selected", opts.isEmpty()));
        return o("paymentOptionViews", opts);
    }

    // PUT order/{orderId} {"paymentMode":"COD"}
    Object updatePayment(Req r, String orderId) {
        Order o = order(orderId);
        if (!"COD".equals(s(r.body(), "paymentMode")) || o.modes.equals("ONLINE")) throw new Err(400, "only COD, and only where the order allows it");
        if (!o.status.equals("PAYMENT_PENDING")) throw new Err(400, "order " + o.id + " is " + o.status);
        o.pay = "COD";
        set(o, "CONFIRMED", "Order confirmed, pay cash on delivery");
        return view(r.base, o);
    }

    // payment/unique/id: starts (or repeats) a payment for an order waiting for one
    Object startPayment(Req r) {
        JsonObject b = r.body();
        Order o = order(s(b, "orderId"));
        String mode = s(b, "onlinePaymentMode");
        if (!List.of("PAYTM", "RAZORPAY").contains(or(mode, ""))) throw new Err(400, "onlinePaymentMode is PAYTM or RAZORPAY");
        if (o.pay.equals("COD") || !o.status.equals("PAYMENT_PENDING")) throw new Err(400, "order " + o.id + " takes no online payment now");
        Payment pm = payments.values().stream().filter(x -> x.orderId == o.id && x.mode.equals(mode)).findFirst().orElseGet(Payment::new);
        if (pm.receipt == null) {
            pm.orderId = o.id;
            pm.mode = mode;
            pm.receipt = "rcpt_" + o.id + "_" + (payments.size() + 1);
            // The gateway order id is made up here from a random UUID, and neither Razorpay nor
            // Paytm is called, whereas a real Razorpay order id is issued by Razorpay's Orders API
            // when the order is created there.
            pm.pgOrderId = (mode.equals("PAYTM") ? "PTM" : "order_") + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
            payments.put(pm.receipt, pm);
        }
        // The API key, merchant id and transaction token are fixed or derived strings, not
        // credentials or tokens issued by Razorpay or Paytm, so a real checkout SDK cannot
        // complete a payment with them.
        return o("order_id", pm.pgOrderId, "api_key", "rzp_test_stubserver", "receipt", pm.receipt, "merchantId", "STUBMERCHANT01",
                "transactionToken", "txn_" + pm.receipt, "callbackUrl", r.base + "commerce/payment/verify");
    }

    // payment/verify: SUCCESS only for a payment that test code marked paid
    Object verifyPayment(Req r) {
        JsonObject b = r.body();
        Order o = order(s(b, "telvilixOrderId"));
        Payment pm = payments.get(s(b, "receipt"));
        // Success depends only on the paid set that test code fills, matched by receipt, gateway
        // order id or order id. No payment id or signature from the gateway is read from the
        // request or checked.
        boolean ok = pm != null && pm.orderId == o.id && (paid.contains(pm.receipt) || paid.contains(pm.pgOrderId) || paid.contains(String.valueOf(o.id)));
        if (ok && o.status.equals("PAYMENT_PENDING")) {
            o.pay = "ONLINE";
            o.online = pm.mode;
            set(o, "CONFIRMED", "Payment received, order confirmed");
        }
        return o("status", ok ? "SUCCESS" : "FAILURE", "orderId", o.id, "amount", total(o), "amountPercentage", "100");
    }

    // a new S3 key for a return photo of the order
    Object returnAsset(Req r) {
        Order o = order(r.q("orderId"));
        String key = "returns/" + o.id + "/" + UUID.randomUUID() + "." + or(r.q("mediaFormat"), "jpg").replaceAll("[^A-Za-z0-9]", "");
        assets.add(BUCKET + "/" + key);
        return o("identifier", key, "bucketName", BUCKET);
    }

    // initiateReturn: needs a returnable order, a reason of 20 letters and two photos uploaded under keys from returnAsset; paid online: instant refund
    Object initiateReturn(Req r) {
        JsonObject b = r.body();
        Order o = order(s(b, "orderId"));
        List<String> images = new ArrayList<>();
        if (b.has("imageIds") && b.get("imageIds").isJsonArray()) b.getAsJsonArray("imageIds").forEach(e -> images.add(e.getAsString()));
        String bad = !returnable(o) ? "This order cannot be returned now" : or(s(b, "reason"), "").trim().length() < 20 ? "Tell us the reason in at least 20 letters"
                : images.size() < 2 ? "Add at least two photos" : images.stream()
                .filter(k -> !k.startsWith("returns/" + o.id + "/") || !assets.contains(BUCKET + "/" + k) || !files.containsKey(BUCKET + "/" + k))
                .findFirst().map(k -> "Photo " + k + " was not uploaded").orElse(null);
        if (bad != null) return o("title", "Return not requested", "message", bad, "status", "FAILED");
        returns.put(o.id, b);
        set(o, "RETURN_INITIATED", "Return requested, pickup in 3 days");
        return o("title", "Return requested", "message", "We will pick up order " + o.id + " in 3 days and refund Rs " + total(o) + " after pickup", "status", "OK",
                "cashfreeUrl", instant(o) ? r.base + "pages/refund/" + o.id : null, "videoUrl", instant(o) ? r.base + "media/instant-refund.mp4" : null);
    }

    Object helpTicket(Req r) {
        JsonObject b = r.body();
        String text = s(obj(b, "description"), "value"), orderId = s(b, "orderId");
        if (text == null || text.isBlank()) throw new Err(400, "description.value missing");
        if (orderId != null) order(orderId);
        tickets.add(b);
        return o("payload", "Ticket " + tickets.size() + (orderId == null ? "" : " for order " + orderId) + " is open. We will call " + or(s(b, "phoneNumber"), "you") + " within 24 hours.",
                "title", "We got your request", "status", "OK");
    }
}
