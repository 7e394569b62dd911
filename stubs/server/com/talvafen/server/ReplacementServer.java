/*
 * Replacement backend of the museum-pass app: its real server cannot be had here, so this one
 * serves the app's API (the ApiService calls under /api/), the pictures, the links of the e-mails
 * it writes to an outbox, and a stand-in card payment page, on the loopback address only. State is
 * kept in memory, seeded from seed.json beside it. The card payment page is a billing stand-in: it
 * always declines, unless a test sets acceptCardPayments.
 *
 * Run alone: java ... com.talvafen.server.ReplacementServer [port] (see README).
 */
package com.talvafen.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Requests run one at a time through the synchronized handle, which routes /api/ calls by name to
 * api, turns a Refusal into a JSON error with its status and any other runtime failure into a 500.
 * A token handed out by User/CheckLogin is the only way into the member calls, which look it up
 * through caller. Gift and accepted card sales both go through sale, which reprices each item from
 * the seed and gives each non-KARGO item to a known owner. E-mailed links carry one-use codes that
 * mailLink removes when opened.
 */
public class ReplacementServer {

    /** The billing stand-in declines every card payment; only test code may set this. */
    public static volatile boolean acceptCardPayments;

    private static final long DAY = 86400;
    private static final long MAIL_INTERVAL_SECONDS = 60;
    private static final Gson GSON = new Gson();

    public final List<Mail> outbox = new ArrayList<>();
    public final Map<String, String> captchas = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final Path folder;
    private final Path outboxFolder;
    private final JsonObject seed;
    private final Map<String, Person> people = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> mailCodes = new HashMap<>();
    private final Map<String, Long> lastMail = new HashMap<>();
    private final Map<String, String> giftCodesUsed = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final AtomicInteger serials = new AtomicInteger(100000);
    private final AtomicInteger salesIds = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();

    public static class Mail {
        public final String to;
        public final String subject;
        public final String link;

        Mail(String to, String subject, String link) {
            this.to = to;
            this.subject = subject;
            this.link = link;
        }
    }

    static class Person {
        String email, password, name, lastName, phone, identityNo, gender, imageUrl;
        Long birthDate;
        boolean verified;
        final List<JsonObject> catalogs = new ArrayList<>();
    }

    static class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ReplacementServer server = start(port, Paths.get("stubs/server"), Paths.get("target/outbox"));
        System.out.println("Replacement server on " + server.url() + " (API " + server.url() + "/api/), outbox in target/outbox");
    }

    public static ReplacementServer start(int port, Path folder, Path outboxFolder) throws IOException {
        return new ReplacementServer(port, folder, outboxFolder);
    }

    private ReplacementServer(int port, Path folder, Path outboxFolder) throws IOException {
        this.folder = folder;
        this.outboxFolder = outboxFolder;
        seed = JsonParser.parseString(new String(Files.readAllBytes(folder.resolve("seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("people")) {
            JsonObject p = e.getAsJsonObject();
            Person person = new Person();
            person.email = p.get("email").getAsString();
            person.password = p.get("password").getAsString();
            person.name = p.get("name").getAsString();
            person.lastName = p.get("lastName").getAsString();
            person.phone = p.get("phone").getAsString();
            person.identityNo = p.get("identityNo").getAsString();
            person.birthDate = p.get("birthDate").getAsLong();
            person.gender = p.get("gender").getAsString();
            person.verified = p.get("verified").getAsBoolean();
            if (p.has("imageUrl")) person.imageUrl = p.get("imageUrl").getAsString();
            people.put(person.email, person);
            if (p.has("tickets")) {
                for (JsonElement t : p.getAsJsonArray("tickets")) {
                    JsonObject item = item(t.getAsString());
                    person.catalogs.add(catalog(item, person, item.get("validDays").getAsLong()));
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex);
            if (path.startsWith("/api/")) {
                JsonObject json = body.length > 0 && body[0] == '{' ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
                send(ex, 200, "application/json", GSON.toJson(api(path.substring(5), query, json, ex.getRequestHeaders().getFirst("Authorization"))).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/uploads/") && uploads.containsKey(path)) {
                send(ex, 200, "image/jpeg", uploads.get(path));
            } else if (path.startsWith("/images/") && Files.isRegularFile(folder.resolve(path.substring(1)))) {
                send(ex, 200, "image/png", Files.readAllBytes(folder.resolve(path.substring(1))));
            } else if (path.equals("/mail/validate") || path.equals("/mail/reset")) {
                page(ex, mailLink(path, query.get("code")));
            } else if (path.equals("/MuseumPass/MakeSaleMobile2")) {
                cardPayment(ex, query(new String(body, StandardCharsets.UTF_8)).get("saledata"));
            } else if (path.equals("/CompletedSale")) {
                page(ex, "Payment complete. Order number " + query.get("salesid") + ".");
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Refusal r) {
            send(ex, r.status, "application/json", GSON.toJson(reply(false, r.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object api(String name, Map<String, String> q, JsonObject b, String token) throws Refusal, IOException {
        switch (name) {
            case "Shared/GetAppState":
                for (JsonElement t : seed.getAsJsonArray("appTypes")) {
                    if (t.getAsString().equals(q.get("apptype"))) return reply(true, null);
                }
                return reply(false, "This application type is not supported.");
            case "Shared/GetSettings": {
                JsonObject r = new JsonObject();
                JsonElement value = seed.getAsJsonObject("settings").get(String.valueOf(q.get("name")));
                if (value != null) r.add("value", value);
                return r;
            }
            case "Shared/GetCaptchaCode": {
                String text = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
                captchas.put(String.valueOf(q.get("requestid")), text);
                JsonObject r = reply(true, null);
                r.addProperty("captchaCode", Base64.getEncoder().encodeToString(captchaImage(text)));
                return r;
            }
            case "User/CheckLogin":
                return login(b);
            case "User/SendValidationMail":
            case "User/SendPasswordResetMail": {
                Person p = people.get(str(b, "email"));
                if (p == null) return reply(false, "There is no member with this e-mail address.");
                boolean validation = name.equals("User/SendValidationMail");
                if (validation && p.verified) return reply(false, "This e-mail address is already confirmed.");
                mail(p.email, validation ? "Confirm your e-mail address" : "Reset your password", validation ? "/mail/validate" : "/mail/reset");
                return reply(true, "The e-mail has been sent.");
            }
            case "User/AddPersonInfo":
                return register(b);
            case "InternetSale/UploadPhoto": {
                String path = "/images/uploads/" + UUID.randomUUID() + ".jpg";
                uploads.put(path, Base64.getMimeDecoder().decode(str(b, "photo")));
                JsonObject r = reply(true, null);
                JsonObject photo = new JsonObject();
                photo.addProperty("imageUrl", path);
                r.add("data", photo);
                return r;
            }
            case "User/GetPersonInfo": {
                JsonObject r = reply(true, null);
                r.add("data", user(caller(token)));
                return r;
            }
            case "User/UpdatePersonInfo": {
                Person p = caller(token);
                p.name = str(b, "name");
                p.lastName = str(b, "lastName");
                p.phone = str(b, "phone");
                if (b.has("birthDate")) p.birthDate = b.get("birthDate").getAsLong();
                if (b.has("documentData")) p.imageUrl = str(b.getAsJsonArray("documentData").get(0).getAsJsonObject(), "imagePath");
                return reply(true, "Your information has been updated.");
            }
            case "User/ChangeCustomerPassword": {
                Person p = caller(token);
                if (!p.password.equals(str(b, "oldPassword"))) return reply(false, "The old password is wrong.");
                p.password = str(b, "customerPassword");
                return reply(true, "Your password has been changed.");
            }
            case "InternetSale/GetCategories":
                return data(list("categories").stream()
                        .filter(c -> !"true".equalsIgnoreCase(q.get("homecategory")) || c.get("home").getAsBoolean())
                        .collect(Collectors.toList()));
            case "Museum/GetMuseums":
                return museums(q);
            case "Museum/TopRatedMuseums":
                return data(list("museums").stream().sorted(Comparator.comparingDouble(m -> -m.get("rating").getAsDouble())).limit(10).collect(Collectors.toList()));
            case "Museum/GetMuseumsByCategory":
                return data(list("museums").stream().filter(m -> inCategories(m, q.get("categoryno"))).collect(Collectors.toList()));
            case "Museum/GetPointOfSales": {
                JsonObject item = item(q.get("catalogno"));
                List<JsonObject> result = new ArrayList<>();
                for (JsonObject m : list("museums")) {
                    boolean sells = item != null && item.getAsJsonArray("pointsOfSale").contains(m.get("distId"));
                    if (sells && (q.get("city") == null || q.get("city").equalsIgnoreCase(str(m, "provinceName")))) result.add(m);
                }
                return data(result);
            }
            case "Museum/GetMuseumDetails":
                for (JsonObject m : list("museums")) {
                    if (str(m, "distId").equals(q.get("distid")) && str(m, "sectionId").equals(q.get("sectionid"))) return data(m);
                }
                return reply(false, "There is no such museum.");
            case "InternetSale/GetInternetSellableItems":
                return data(list("sellableItems"));
            case "InternetSale/GetSellableItemDetails": {
                JsonObject item = item(q.get("catalogno"));
                return item != null ? data(item) : reply(false, "There is no such item.");
            }
            case "Museum/GetCities": {
                List<JsonObject> cities = new ArrayList<>();
                for (JsonElement c : seed.getAsJsonArray("cities")) {
                    JsonObject city = new JsonObject();
                    city.addProperty("provinceName", c.getAsString());
                    cities.add(city);
                }
                return data(cities);
            }
            case "InternetSale/CheckCardInfo":
                if (q.get("identityno") == null && q.get("name") == null && q.get("surname") == null) return reply(true, null);
                if (q.get("identityno") == null || !q.get("identityno").matches("[1-9][0-9]{10}")) throw new Refusal(400, "The citizenship ID must have 11 digits.");
                if (blank(q.get("name")) || blank(q.get("surname"))) throw new Refusal(400, "The name on the card is missing.");
                if (blank(q.get("photourl"))) throw new Refusal(400, "The card needs a photo.");
                return reply(true, null);
            case "InternetSale/CheckGiftCode": {
                checkGiftCode(str(b, "salePromotionCode"), b);
                return reply(true, "The gift code is valid.");
            }
            case "InternetSale/CompleteGiftSale": {
                String code = str(b, "salePromotionCode");
                checkGiftCode(code, b);
                JsonObject r = sale(b, token);
                giftCodesUsed.put(code, r.get("salesId").getAsString());
                return r;
            }
            case "User/GetPersonCatalogList": {
                JsonObject r = reply(true, null);
                r.add("personCatalogList", GSON.toJsonTree(caller(token).catalogs));
                return r;
            }
            case "User/AddMemberCard":
                return addMemberCard(caller(token), b);
            case "Transaction/GetInventoryTransactions": {
                owned(caller(token), q.get("catalogno"), q.get("serialno"));
                JsonObject r = reply(true, null);
                r.add("salePartInfoList", usage(q.get("serialno")));
                return r;
            }
            case "User/GenerateDigitalMzkCode": {
                JsonObject card = owned(caller(token), str(b, "catalogNo"), str(b, "serialNo"));
                if (card.get("expireDate").getAsLong() < now()) return reply(false, "The card has expired.");
                JsonObject r = reply(true, null);
                r.addProperty("digitalMzkCode", String.format(Locale.ROOT, "%010d", (long) (random.nextDouble() * 1e10)));
                r.addProperty("expireDate", now() + 20);
                return r;
            }
            default:
                throw new Refusal(404, "Unknown call " + name);
        }
    }

    private JsonObject login(JsonObject b) {
        Person p = people.get(str(b, "personId"));
        JsonObject r;
        if (p == null || !p.password.equals(str(b, "password"))) return reply(false, "The e-mail address or the password is wrong.");
        if (!p.verified) {
            r = reply(false, "Your e-mail address is not confirmed yet.");
            r.addProperty("title", "CUSTOMER_NOT_VERIFIED");
            return r;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, p.email);
        r = reply(true, null);
        r.addProperty("token", token);
        r.addProperty("personId", p.email);
        r.addProperty("title", "CUSTOMER");
        r.addProperty("userGroupId", "CUSTOMER");
        return r;
    }

    private JsonObject register(JsonObject b) throws Refusal, IOException {
        String expected = captchas.remove(String.valueOf(str(b, "requestId")));
        if (expected == null || !expected.equals(str(b, "captchaCode"))) throw new Refusal(400, "The security code is wrong.");
        String email = str(b, "email");
        if (blank(email) || blank(str(b, "customerPassword"))) return reply(false, "The e-mail address and the password are needed.");
        if (people.containsKey(email)) return reply(false, "This e-mail address is already registered.");
        Person p = new Person();
        p.email = email;
        p.password = str(b, "customerPassword");
        p.name = str(b, "name");
        p.lastName = str(b, "lastName");
        p.phone = str(b, "phone");
        p.identityNo = str(b, "identityNo");
        p.birthDate = b.has("birthDate") ? b.get("birthDate").getAsLong() : null;
        if (b.has("documentData")) p.imageUrl = str(b.getAsJsonArray("documentData").get(0).getAsJsonObject(), "imagePath");
        people.put(email, p);
        mail(email, "Confirm your e-mail address", "/mail/validate");
        return reply(true, "Your membership has been created. Confirm your e-mail address to sign in.");
    }

    private JsonObject museums(Map<String, String> q) {
        String text = q.getOrDefault("searchtext", "").toLowerCase(Locale.ROOT);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : list("museums")) {
            JsonObject museum = m.deepCopy();
            if (!text.isEmpty() && !(str(m, "sectionName") + " " + str(m, "provinceName")).toLowerCase(Locale.ROOT).contains(text)) continue;
            if (!blank(q.get("categoryno")) && !inCategories(m, q.get("categoryno"))) continue;
            if (q.get("lat") != null && q.get("lon") != null) {
                museum.addProperty("distance", distance(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon")),
                        m.get("latitude").getAsDouble(), m.get("longitude").getAsDouble()));
            }
            result.add(museum);
        }
        Comparator<JsonObject> order;
        switch (q.getOrDefault("sortby", "")) {
            case "VISIT":
                order = Comparator.comparingLong(m -> -m.get("visits").getAsLong());
                break;
            case "NAME":
                order = Comparator.comparing(m -> str(m, "sectionName"));
                break;
            case "DISTANCE":
                order = Comparator.comparingDouble(m -> m.has("distance") ? m.get("distance").getAsDouble() : Double.MAX_VALUE);
                break;
            default:
                order = Comparator.comparingDouble(m -> -m.get("rating").getAsDouble());
        }
        result.sort("false".equals(q.get("isasc")) ? order.reversed() : order);
        int skip = Integer.parseInt(q.getOrDefault("skip", "0"));
        int take = Integer.parseInt(q.getOrDefault("take", "20"));
        JsonObject r = data(result.subList(Math.min(skip, result.size()), Math.min(skip + take, result.size())));
        JsonObject paging = new JsonObject();
        paging.addProperty("total", result.size());
        r.add("paging", paging);
        return r;
    }

    private static boolean inCategories(JsonObject museum, String numbers) {
        if (numbers == null) return false;
        for (String n : numbers.split(",")) {
            for (JsonElement c : museum.getAsJsonArray("categories")) {
                if (c.getAsString().equals(n.trim())) return true;
            }
        }
        return false;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A gift code is valid when it exists, is unused and is for an item of the sale. */
    private void checkGiftCode(String code, JsonObject sale) throws Refusal {
        for (JsonObject g : list("giftCodes")) {
            if (!str(g, "code").equals(code)) continue;
            if (giftCodesUsed.containsKey(code)) refuse("This gift code has already been used.");
            for (JsonElement line : sale.getAsJsonArray("saleLines")) {
                if (str(line.getAsJsonObject(), "catalogNo").equals(str(g, "catalogNo"))) return;
            }
            refuse("This gift code is not valid for this item.");
        }
        refuse("This gift code is not valid.");
    }

    private static void refuse(String message) throws Refusal {
        throw new Refusal(200, message);
    }

    /** Recomputes the amount from the server's own prices, then gives the bought items to their owner. */
    private JsonObject sale(JsonObject data, String token) throws Refusal {
        double amount = 0;
        JsonArray lines = data.getAsJsonArray("saleLines");
        for (JsonElement l : lines) {
            for (JsonElement i : l.getAsJsonObject().getAsJsonArray("saleItems")) {
                JsonObject item = item(str(i.getAsJsonObject(), "catalogNo"));
                if (item == null) refuse("There is no such item.");
                amount += item.get("salesPrice").getAsDouble() * (i.getAsJsonObject().has("qtySold") ? i.getAsJsonObject().get("qtySold").getAsInt() : 1);
            }
        }
        if (!data.has("amount") || Math.abs(data.get("amount").getAsDouble() - amount) > 0.005) refuse("The amount is wrong.");
        String buyerEmail = token != null && tokens.containsKey(token) ? tokens.get(token) : str(data, "personId");
        int salesId = salesIds.incrementAndGet();
        for (JsonElement l : lines) {
            for (JsonElement i : l.getAsJsonObject().getAsJsonArray("saleItems")) {
                JsonObject saleItem = i.getAsJsonObject();
                JsonObject item = item(str(saleItem, "catalogNo"));
                if (str(item, "saleGroup").equals("KARGO")) continue;
                Person owner = people.get(saleItem.has("email") ? str(saleItem, "email") : buyerEmail);
                if (owner == null) owner = people.get(buyerEmail);
                if (owner == null) continue;
                JsonObject catalog = catalog(item, owner, item.get("validDays").getAsLong());
                catalog.addProperty("salesId", salesId);
                owner.catalogs.add(catalog);
            }
        }
        JsonObject r = reply(true, "Your purchase is complete.");
        r.addProperty("salesId", salesId);
        return r;
    }

    private JsonObject catalog(JsonObject item, Person owner, long validDays) {
        JsonObject c = new JsonObject();
        String serial = String.valueOf(serials.incrementAndGet());
        c.addProperty("catalogNo", str(item, "catalogNo"));
        c.addProperty("catalogDesc", str(item, "catalogDesc"));
        c.addProperty("serialNo", serial);
        if (str(item, "saleGroup").equals("BILET_TAM")) c.addProperty("fullSerialNo", str(item, "catalogNo") + serial);
        c.addProperty("createTime", now());
        c.addProperty("expireDate", now() + validDays * DAY);
        c.addProperty("rowstate", 3);
        c.addProperty("pictureUrl", str(item, "pic1"));
        c.addProperty("saleGroup", str(item, "saleGroup"));
        c.addProperty("unitprice", item.get("salesPrice").getAsDouble());
        c.addProperty("personId", owner.email);
        c.addProperty("name", owner.name);
        c.addProperty("surname", owner.lastName);
        return c;
    }

    private JsonObject addMemberCard(Person p, JsonObject b) {
        for (JsonObject card : list("memberCards")) {
            if (!str(card, "cardUID").equals(str(b, "cardUID"))) continue;
            if (!str(card, "identityNo").equals(str(b, "identityNo"))) return reply(false, "The card belongs to another citizenship ID.");
            for (Person other : people.values()) {
                for (JsonObject c : other.catalogs) {
                    if (str(card, "cardUID").equals(str(c, "serialNo"))) return reply(false, "This card is already added to an account.");
                }
            }
            JsonObject c = catalog(item(str(card, "catalogNo")), p, card.get("expireDays").getAsLong());
            c.addProperty("serialNo", str(card, "cardUID"));
            p.catalogs.add(c);
            return reply(true, "The card has been added to your account.");
        }
        return reply(false, "There is no card with this number.");
    }

    /** The entries at museum gates of a member card of the seed, under its item's name; those happen outside the app, and a card bought in it has none. */
    private JsonArray usage(String serialNo) {
        JsonArray uses = new JsonArray();
        for (JsonObject card : list("memberCards")) {
            if (!str(card, "cardUID").equals(serialNo)) continue;
            for (JsonElement e : card.getAsJsonArray("usage")) {
                JsonObject use = e.getAsJsonObject().deepCopy();
                use.addProperty("catalogDesc", str(item(str(card, "catalogNo")), "catalogDesc"));
                uses.add(use);
            }
        }
        return uses;
    }

    private JsonObject owned(Person p, String catalogNo, String serialNo) throws Refusal {
        for (JsonObject c : p.catalogs) {
            if (str(c, "catalogNo").equals(catalogNo) && str(c, "serialNo").equals(serialNo)) return c;
        }
        throw new Refusal(200, "This card is not yours.");
    }

    private Person caller(String token) throws Refusal {
        Person p = token == null ? null : people.get(tokens.get(token));
        if (p == null) throw new Refusal(401, "Sign in again.");
        return p;
    }

    private JsonObject user(Person p) {
        JsonObject u = new JsonObject();
        u.addProperty("personId", p.email);
        u.addProperty("email", p.email);
        u.addProperty("name", p.name);
        u.addProperty("lastName", p.lastName);
        u.addProperty("phone", p.phone);
        u.addProperty("identityNo", p.identityNo);
        if (p.birthDate != null) u.addProperty("birthDate", p.birthDate);
        u.addProperty("gender", p.gender);
        u.addProperty("title", p.verified ? "CUSTOMER" : "CUSTOMER_NOT_VERIFIED");
        u.addProperty("userGroupId", "CUSTOMER");
        if (p.imageUrl != null) {
            u.addProperty("imageUrl", p.imageUrl);
            u.addProperty("imageUrlFull", url() + p.imageUrl);
        }
        return u;
    }

    private void mail(String to, String subject, String page) throws Refusal, IOException {
        String key = page + " " + to;
        Long last = lastMail.get(key);
        if (last != null && now() - last < MAIL_INTERVAL_SECONDS) throw new Refusal(429, "Too many requests.");
        lastMail.put(key, now());
        String code = UUID.randomUUID().toString();
        mailCodes.put(page + " " + code, to);
        Mail mail = new Mail(to, subject, url() + page + "?code=" + code);
        outbox.add(mail);
        Files.createDirectories(outboxFolder);
        Files.write(outboxFolder.resolve(outbox.size() + ".txt"), ("To: " + to + "\nSubject: " + subject + "\n\n" + mail.link + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private String mailLink(String page, String code) {
        Person p = people.get(mailCodes.remove(page + " " + code));
        if (p == null) return "This link is not valid any more.";
        if (page.equals("/mail/validate")) {
            p.verified = true;
            return "Your e-mail address " + p.email + " is confirmed. You can sign in now.";
        }
        p.password = "Pw" + Integer.toString(100000 + random.nextInt(900000)) + "!";
        return "Your new password is " + p.password;
    }

    private void cardPayment(HttpExchange ex, String saleData) throws IOException {
        if (!acceptCardPayments) {
            page(ex, "The payment was declined by the bank.");
            return;
        }
        try {
            JsonObject data = JsonParser.parseString(saleData).getAsJsonObject();
            JsonObject r = sale(data, str(data, "token"));
            ex.getResponseHeaders().add("Location", url() + "/CompletedSale?salesId=" + r.get("salesId").getAsInt());
            send(ex, 302, "text/html", new byte[0]);
        } catch (Refusal r) {
            page(ex, r.getMessage());
        }
    }

    /** A captcha image: the digits drawn in a 3x5 pixel font, scaled up. */
    private static byte[] captchaImage(String text) throws IOException {
        int[] font = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};
        int scale = 6;
        BufferedImage image = new BufferedImage((text.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int col = x / scale - 1, row = y / scale - 1, digit = col / 4;
                boolean ink = row >= 0 && row < 5 && col >= 0 && col % 4 < 3 && digit < text.length()
                        && (font[text.charAt(digit) - '0'] >> (14 - row * 3 - col % 4) & 1) == 1;
                image.setRGB(x, y, ink ? 0x202020 : 0xF0ECE4);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) result.add(e.getAsJsonObject());
        return result;
    }

    private JsonObject item(String catalogNo) {
        for (JsonObject i : list("sellableItems")) {
            if (str(i, "catalogNo").equals(catalogNo)) return i;
        }
        return null;
    }

    private static JsonObject reply(boolean acknowledge, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("acknowledge", acknowledge);
        if (message != null) r.addProperty("message", message);
        return r;
    }

    private static JsonObject data(Object data) {
        JsonObject r = reply(true, null);
        r.add("data", GSON.toJsonTree(data));
        return r;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Query or form parameters, keys in lower case (the app's key casing differs between calls). */
    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(key, "UTF-8").toLowerCase(Locale.ROOT), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void page(HttpExchange ex, String text) throws IOException {
        String html = "<html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
