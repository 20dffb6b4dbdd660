package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubserver.J.Err;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.GZIPOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.J.o;

/**
 * Stands in for the shop's backend (aggregator, commerce and search hosts of ApiConstants) on 127.0.0.1, at the real paths, over
 * the data in stub.data.dir (default stubs/server/data). JSON is gzipped when the client accepts gzip. A non-empty Authorization
 * (the app's JWT, "Bearer " optional) must verify (HS256, key "YOUR_SECRET_KEY" + jti, not expired, jti = installId header if sent), else 401.
 * Protocols of the other stand-ins:
 * - Firestore: GET /firestore/{doc path} answers {"path","exists","version","fields":{...}}; with ?after={version}&waitMs={n} it
 *   first waits up to n ms (at most 30000) for a version above "after". PUT or PATCH with a JSON object merges those fields (null
 *   removes one), bumps the version and answers the document. Deal documents deals/{dealId} (= stubFirestorePath) hold
 *   currentViews, inventoryAvailable, orderMessage, profilePicUrls; orders take stock, views and a 10 s timer move currentViews.
 * - S3: PUT /s3/{bucket}/{key} stores the body (answers {"bucket","key","size"}); GET answers the bytes, 404 if none.
 * - Pages: GET /pages/{name} answers a plain HTML page (order tracking, refund details).
 * - Media: GET /media/{name}.png answers a solid-colour PNG made here; /media/{name}.mp4 a few bytes typed video/mp4.
 */
public final class StubServer {
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(StubServer::daemon);
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(StubServer::daemon);
    private final Catalog cat;
    private final Docs docs = new Docs();
    private final Shop shop;
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();
    private final Random random = new Random();

    private StubServer(int port) throws IOException {
        cat = Catalog.load(Path.of(System.getProperty("stub.data.dir", "stubs/server/data")), System.currentTimeMillis());
        shop = new Shop(cat, docs);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        for (Catalog.Deal d : cat.deals)
            docs.merge("deals/" + d.dealId, J.json(o("inventoryAvailable", d.inventoryAvailable, "currentViews", d.views, "orderMessage", "",
                    "profilePicUrls", cat.profiles.stream().limit(3).map(p -> Catalog.media(baseUrl(), "profile-" + p.id)).toArray())));
        ticker.scheduleAtFixedRate(this::tick, 10, 10, TimeUnit.SECONDS);
        http.start();
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        ticker.shutdownNow();
        pool.shutdownNow();
    }

    /** For tests only: marks a payment (by shop order id, receipt or gateway order id) as paid or not, for payment/verify. */
    public void setPaymentVerified(String orderIdOrPaymentId, boolean verified) {
        synchronized (shop) {
            if (verified) shop.paid.add(orderIdOrPaymentId);
            else shop.paid.remove(orderIdOrPaymentId);
        }
    }

    /** For tests only: moves an order on as the seller or courier would (SHIPPED, DELIVERED, ...). */
    public void setOrderStatus(long orderId, String status) {
        synchronized (shop) {
            shop.advance(orderId, status);
        }
    }

    /** For tests only: the device fields (deviceInput) registerUser last received for this install, or null. */
    public JsonObject device(String installId) {
        synchronized (shop) {
            return shop.installs.get(installId);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub shop server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void tick() {
        for (Catalog.Deal d : cat.deals)
            if (cat.live(d, System.currentTimeMillis()))
                docs.merge("deals/" + d.dealId, J.json(o("currentViews", Math.max(3, docs.number("deals/" + d.dealId, "currentViews") + random.nextInt(9) - 4))));
    }

    /** One request: method, path (no leading slash) and its segments, decoded query, body, and the base URL the client used. */
    static final class Req {
        final HttpExchange x;
        final String method, path, base;
        final String[] seg;
        final byte[] bytes;
        private final Map<String, String> query = new HashMap<>();

        Req(HttpExchange x) throws IOException {
            this.x = x;
            method = x.getRequestMethod();
            path = x.getRequestURI().getRawPath().replaceFirst("^/+", "");
            seg = path.split("/");
            String host = header("Host"), raw = x.getRequestURI().getRawQuery();
            base = "http://" + (host == null ? "127.0.0.1:" + x.getLocalAddress().getPort() : host) + "/";
            for (String kv : raw == null ? new String[0] : raw.split("&"))
                if (kv.indexOf('=') > 0) query.put(kv.substring(0, kv.indexOf('=')), decode(kv.substring(kv.indexOf('=') + 1)));
            bytes = x.getRequestBody().readAllBytes();
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        /** A query value; empty and the text "null" (the app formats null ids into URLs) count as absent. */
        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        int qi(String k, int d) { return q(k) == null ? d : Integer.parseInt(q(k).trim()); }

        String header(String k) { return x.getRequestHeaders().getFirst(k); }

        JsonObject body() { return body(false); }

        /** The JSON object body, else 400; with emptyOk an empty body is an empty object. */
        JsonObject body(boolean emptyOk) {
            if (emptyOk && bytes.length == 0) return new JsonObject();
            JsonElement e = JsonParser.parseString(new String(bytes, UTF_8));
            if (!e.isJsonObject()) throw new Err(400, "body must be a JSON object");
            return e.getAsJsonObject();
        }

        void send(int code, String type, byte[] data) throws IOException {
            String enc = header("Accept-Encoding");
            if (type.startsWith("application/json") && enc != null && enc.contains("gzip")) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                try (GZIPOutputStream z = new GZIPOutputStream(b)) {
                    z.write(data);
                }
                data = b.toByteArray();
                x.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
            x.getResponseBody().write(data);
        }

        void json(int code, Object body) throws IOException {
            send(code, "application/json; charset=utf-8", J.GSON.toJson(body).getBytes(UTF_8));
        }
    }

    private void handle(HttpExchange x) {
        try {
            Req r = new Req(x);
            try {
                serve(r);
            } catch (Err e) {
                r.json(e.code, o("status", "ERROR", "message", e.getMessage()));
            } catch (JsonParseException | IllegalStateException | NumberFormatException | ClassCastException e) {
                r.json(400, o("status", "ERROR", "message", String.valueOf(e)));
            } catch (RuntimeException e) {
                r.json(500, o("status", "ERROR", "message", String.valueOf(e)));
            }
        } catch (IOException | InterruptedException e) {
            // the client went away or the server is stopping
        } finally {
            x.close();
        }
    }

    private void serve(Req r) throws IOException, InterruptedException {
        String[] s = r.seg;
        String m = r.method, name = String.join("/", Arrays.copyOfRange(s, 1, s.length));
        if (s[0].equals("media") && name.endsWith(".mp4")) r.send(200, "video/mp4", VIDEO);
        else if (s[0].equals("media") && name.endsWith(".png")) r.send(200, "image/png", png(name));
        else if (s[0].equals("pages")) r.send(200, "text/html; charset=utf-8", ("<html><body>" + name + "</body></html>").getBytes(UTF_8));
        else if (s[0].equals("firestore") && m.equals("GET")) r.json(200, docs.get(name, r.q("after") == null ? -1 : Long.parseLong(r.q("after")), r.qi("waitMs", 0)));
        else if (s[0].equals("firestore") && (m.equals("PUT") || m.equals("PATCH"))) r.json(200, docs.merge(name, r.body()));
        else if (s[0].equals("s3") && s.length > 2)
            synchronized (shop) {
                if (m.equals("PUT")) {
                    shop.files.put(name, r.bytes);
                    fileTypes.put(name, J.or(r.header("Content-Type"), "application/octet-stream"));
                    r.json(200, o("bucket", s[1], "key", name.substring(s[1].length() + 1), "size", r.bytes.length));
                } else if (shop.files.containsKey(name)) r.send(200, fileTypes.get(name), shop.files.get(name));
                else throw new Err(404, "no object " + name);
            }
        else {
            String auth = r.header("Authorization");
            if (auth != null && !auth.isBlank() && !auth.equals("null") && !jwtOk(auth.replaceFirst("^Bearer ", ""), r.header("installId")))
                throw new Err(401, "token does not verify");
            Object out;
            synchronized (shop) {
                out = route(r, s, m);
            }
            r.json(200, out);
        }
    }

    private Object route(Req r, String[] s, String m) {
        switch (r.path) {
            case "_ah/api/shoppingAppApis/v1/registerUser": return shop.registerUser(r);
            case "_ah/api/profileApis/v1/getFeed/v2": return shop.feed(r);
            case "commerce/shoppingApp/createOrder": return shop.createOrder(r);
            case "commerce/getOrderDetailsByOrderId": return shop.orderDetail(r);
            case "commerce/deals": return shop.deals(r);
            case "commerce/similarProductsAndCategoriesView": return shop.similar(r);
            case "commerce/getReviewImages": return shop.reviewImages(r);
            case "commerce/shoppingApp/getViewedProducts": return shop.viewed(r);
            case "commerce/shoppingApp/mall/relevantProducts": return shop.relevant(r);
            case "commerce/shoppingApp/mall/searchPage": return shop.searchPage(r);
            case "commerce/shoppingApp/getCategoryTree": return shop.categoryTree(r);
            case "commerce/shoppingApp/mall/productListing": return shop.listing(r);
            case "mall": return shop.search(r);
            case "mall/autocomplete/v2": return shop.autocomplete(r);
            case "commerce/payment-options/v2": return shop.paymentOptions(r);
            case "commerce/payment/unique/id": return shop.startPayment(r);
            case "commerce/payment/verify": return shop.verifyPayment(r);
            case "commerce/getOrderReturnAssetReference": return shop.returnAsset(r);
            case "commerce/initiateReturn": return shop.initiateReturn(r);
            case "commerce/createHelpdeskTicket": return shop.helpTicket(r);
            default:
        }
        boolean c = s[0].equals("commerce");
        if (c && s.length == 4 && s[1].equals("catalog") && s[3].equals("detail")) return shop.catalogDetail(r, s[2]);
        if (c && s.length == 4 && s[1].equals("product") && s[2].equals("review")) return shop.reviews(r, s[3]);
        if (c && s.length == 3 && s[1].equals("address")) return m.equals("GET") ? shop.addresses(r) : shop.saveAddress(r, s[2], null);
        if (c && s.length == 4 && s[2].equals("address")) return shop.saveAddress(r, s[1], s[3]);
        if (c && s.length == 6 && s[1].equals("order") && s[3].equals("address")) return shop.attachAddress(r, s[2], s[4]);
        if (c && s.length == 3 && s[1].equals("order")) return shop.updatePayment(r, s[2]);
        throw new Err(404, "no route " + m + " /" + r.path);
    }

    /** The app's client-made JWT (legacy TokenGenerator): HS256 keyed by its secret placeholder plus the jti. */
    private static boolean jwtOk(String token, String installId) {
        try {
            String[] p = token.split("\\.");
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), UTF_8)).getAsJsonObject();
            String jti = c.get("jti").getAsString();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(("YOUR_SECRET_KEY" + jti).getBytes(UTF_8), "HmacSHA256"));
            return MessageDigest.isEqual(mac.doFinal((p[0] + "." + p[1]).getBytes(UTF_8)), Base64.getUrlDecoder().decode(p[2]))
                    && (!c.has("exp") || c.get("exp").getAsLong() * 1000 > System.currentTimeMillis())
                    && (installId == null || installId.isEmpty() || installId.equals(jti));
        } catch (Exception e) {
            return false;
        }
    }

    private byte[] png(String name) {
        return pngs.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[64 * 64];
            Arrays.fill(px, Color.HSBtoRGB((n.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f));
            img.setRGB(0, 0, 64, 64, px, 0, 64);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", b);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return b.toByteArray();
        });
    }
}
