/*
 * Backend stand-in. It stands in for the app's server, which cannot be had here. It is a plain
 * stand-in and not a rebuild of any real server. It lets every job of the app run end to end on
 * this machine: it listens on 127.0.0.1:8765 only, keeps its state in memory, and answers each
 * endpoint from what it was sent. The form is the one in the README: POST a JSON object to
 * /<endpoint in lower case>, and get back {"status": bool, "message": string, ...data at top level}.
 * The caller's identity is the top-level "user_id" of the body; get_dashboard_data takes the
 * "player_id" instead where one is sent. GET /images/<name>.png and
 * GET /chart/<game_id> serve placeholders. It uses only the JDK and Gson.
 *
 * Fixed data (tests may rely on it):
 *  - Users: none at start. SIGN_IN gives ids "1", "2", ... in order (again from "1" after reset())
 *    and an opening wallet of OPENING_BALANCE ("1000"). The admin phone is ADMIN_PHONE and the
 *    admin UPI id is ADMIN_UPI.
 *  - Regular markets (dashboard "result"). None is off on any day except 4, which is off every day:
 *      1 Sunrise Market  10:00 AM-11:00 AM running (1), no results
 *      2 Noon Market     12:30 PM-02:30 PM running (1), open "140-5", close ""
 *      3 Evening Market  05:00 PM-07:00 PM closed (2), open "123-6", close "8-459"
 *      4 Weekly Market   09:00 PM-11:00 PM running (1), no results, all seven day names as off days
 *  - Starline markets: 101 (10:00 AM, running, no result), 102 (12:00 PM, closed, "236" / "1"),
 *    103 (02:00 PM, running, no result).
 *  - Gali Disawar markets: 201 Gali North (running, no result), 202 Gali South (closed, open "45"),
 *    203 Gali East (running, no result).
 *  - Rates: val_1 is "10" everywhere. The val_2 values are in RATES. Bids are limited to
 *    MIN_BID-MAX_BID ("10"-"10000"). Add Fund is limited to MIN_FUND-MAX_FUND ("100"-"50000").
 *    GET_CURRENT_DATE new_date is today as yyyy-MM-dd.
 *  - Histories: bids are counted on the day the stand-in took them. All three win histories list
 *    the user's withdraw requests to a UPI app, the types that the app names: transaction_type is
 *    "0" Paytm, "1" Google Pay or "2" PhonePe (payment_method 1, 2, 3). A withdrawal to the bank
 *    (payment_method 0) takes its amount from the wallet and is not listed. amount_status is "Paid".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class Backend {
    public static final int PORT = 8765;
    public static final String BASE = "http://localhost:" + PORT + "/";
    public static final String ADMIN_PHONE = "910000000000";
    public static final String ADMIN_UPI = "admin@upi.example";
    public static final String OPENING_BALANCE = "1000";
    public static final String MIN_BID = "10", MAX_BID = "10000", MIN_FUND = "100", MAX_FUND = "50000";

    // The columns are game_id, game_name, open_time, close_time, open_result, close_result,
    // msg_status and market_off_day.
    static final String[][] REGULAR = {
            {"1", "Sunrise Market", "10:00 AM", "11:00 AM", "", "", "1", ""},
            {"2", "Noon Market", "12:30 PM", "02:30 PM", "140-5", "", "1", ""},
            {"3", "Evening Market", "05:00 PM", "07:00 PM", "123-6", "8-459", "2", ""},
            {"4", "Weekly Market", "09:00 PM", "11:00 PM", "", "", "1",
                    "Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday"}};
    static final String[][] STARLINE = {
            {"101", "Starline 10:00 AM", "10:00 AM", "10:00 AM", "", "", "1", ""},
            {"102", "Starline 12:00 PM", "12:00 PM", "12:00 PM", "236", "1", "2", ""},
            {"103", "Starline 02:00 PM", "02:00 PM", "02:00 PM", "", "", "1", ""}};
    static final String[][] GALI = {
            {"201", "Gali North", "11:00 AM", "11:00 AM", "", "", "1", ""},
            {"202", "Gali South", "03:00 PM", "03:00 PM", "45", "", "2", ""},
            {"203", "Gali East", "08:00 PM", "08:00 PM", "", "", "1", ""}};
    static final String[] RATE_KEYS = {"single_digit", "jodi_digit", "single_pana", "double_pana",
            "tripple_pana", "half_sangam", "full_sangam"};
    // The val_2 values for RATE_KEYS: regular, starline and gali. Gali shows single_digit as Left
    // Digit, single_pana as Right Digit and double_pana as Jodi Digit.
    static final String[][] RATES = {
            {"95", "950", "1500", "3000", "7000", "10000", "100000"},
            {"90", "900", "1400", "2800", "6000", "9000", "90000"},
            {"96", "960", "96", "960", "960", "960", "960"}};
    // The index is the payment_method sent (the Wallet spinner: Bank, Paytm, Google Pay, PhonePe).
    static final String[] PAY_TYPES = {null, "0", "1", "2"};
    static final String[] PAY_NAMES = {"Bank", "Paytm", "Google Pay", "PhonePe"};
    static final List<String> NEEDS_USER = Arrays.asList("profile_update", "fund_request_add",
            "add_user_bank_details", "add_user_upi_details", "user_withdraw_fund_request");
    static final String STOPPER = "standin.Backend.stop";

    private static Backend running;

    public volatile boolean bettingOn = true;
    public volatile boolean openSessionRunning = true;

    private final HttpServer server;
    private final Runnable stopper = this::stop;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Rec> records = new ArrayList<>();
    private int nextUserId = 1;

    static class User {
        String id, name, mobile, email, password, pin;
        long wallet;
        JsonObject bank, upi;
    }

    // One thing taken: a bid (kind regular/starline/gali), a payout (withdraw) or a fund (added).
    static class Rec {
        final String kind, userId;
        final LocalDate day = LocalDate.now();
        final JsonObject data;

        Rec(String kind, String userId, JsonObject data) {
            this.kind = kind;
            this.userId = userId;
            this.data = data;
        }
    }

    /** Starts the stand-in, or returns the one already running. */
    public static synchronized Backend start() {
        if (running != null) return running;
        // A Robolectric sandbox has its own copy of this class, so a server that another sandbox
        // started may still hold the port. Its stopper is kept in the JVM-wide properties.
        Object other = System.getProperties().get(STOPPER);
        if (other instanceof Runnable) ((Runnable) other).run();
        try {
            running = new Backend();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return running;
    }

    private Backend() throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
        server.start();
        System.getProperties().put(STOPPER, stopper);
    }

    public void stop() {
        server.stop(0);
        System.getProperties().remove(STOPPER, stopper);
        synchronized (Backend.class) {
            if (running == this) running = null;
        }
    }

    /** Forgets all users, bids and requests and restores the defaults. */
    public synchronized void reset() {
        users.clear();
        records.clear();
        nextUserId = 1;
        bettingOn = true;
        openSessionRunning = true;
    }

    /** The bank ("bank") or UPI ("upi") details the user last sent, or null (no endpoint returns them). */
    public synchronized JsonObject sent(String userId, String what) {
        User u = users.get(userId);
        return u == null ? null : what.equals("bank") ? u.bank : u.upi;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Backend stand-in listening on " + BASE);
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/images/")) {
                byte[] png = image(path.substring(8));
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            } else if (ex.getRequestMethod().equals("GET") && path.startsWith("/chart/")) {
                String html = "<html><body><h1>Chart of market " + path.substring(7).replaceAll("[^0-9]", "")
                        + "</h1><p>No chart data on this stand-in.</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (ex.getRequestMethod().equals("POST")) {
                JsonObject reply;
                try {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    reply = answer(path.substring(1), text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
                } catch (RuntimeException e) {
                    reply = reply(false, "Invalid request");
                }
                if (reply == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    /** A solid-colour PNG for the QR (entry 0 of the slider) and the two slides, or null. */
    private static byte[] image(String name) throws IOException {
        int w = 800, h = 300, rgb;
        if (name.equals("qr.png")) {
            w = 300;
            rgb = 0x222222;
        } else if (name.equals("slide1.png")) rgb = 0xE65100;
        else if (name.equals("slide2.png")) rgb = 0x1565C0;
        else return null;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The reply to one endpoint, or null when the endpoint is unknown. */
    private synchronized JsonObject answer(String endpoint, JsonObject in) {
        User user = users.get(str(in, "user_id"));
        if (user == null && NEEDS_USER.contains(endpoint)) return reply(false, "User not found");
        JsonObject r = reply(true, "Success");
        switch (endpoint) {
            case "check_mobile":
                return byMobile(str(in, "mobile")) != null ? reply(false, "Mobile number already registered")
                        : reply(true, "Mobile number is available");
            case "sign_in": {
                if (str(in, "mobile").isEmpty() || byMobile(str(in, "mobile")) != null)
                    return reply(false, "Mobile number already registered");
                User u = new User();
                u.id = String.valueOf(nextUserId++);
                u.name = str(in, "name");
                u.mobile = str(in, "mobile");
                u.email = str(in, "email");
                u.password = str(in, "password");
                u.pin = str(in, "security_pin");
                u.wallet = Long.parseLong(OPENING_BALANCE);
                users.put(u.id, u);
                r = reply(true, "Registered successfully");
                r.addProperty("user_id", u.id);
                return r;
            }
            case "login": {
                User u = byMobile(str(in, "mobile"));
                if (u == null || !u.password.equals(str(in, "password")))
                    return reply(false, "Invalid mobile number or password");
                r = reply(true, "Login successful");
                r.addProperty("user_id", u.id);
                r.addProperty("user_name", u.name);
                r.addProperty("mobile", u.mobile);
                r.addProperty("email", u.email);
                r.addProperty("security_pin", u.pin);
                r.addProperty("mobile_no", ADMIN_PHONE);
                return r;
            }
            case "get_contact_details":
                r.addProperty("mobile_1", ADMIN_PHONE);
                return r;
            case "get_dashboard_data":
                if (in.has("player_id")) user = users.get(str(in, "player_id"));
                r.addProperty("wallet_amt", user == null ? "0" : String.valueOf(user.wallet));
                r.addProperty("betting_status", bettingOn ? "1" : "0");
                r.add("result", markets(REGULAR));
                return r;
            case "starline_game":
                r.add("result", markets(STARLINE));
                return r;
            case "galidissawar_game":
                r.add("result", markets(GALI));
                return r;
            case "game_rates":
                return rates(r, RATES[0]);
            case "starline_game_rates":
                return rates(r, RATES[1]);
            case "galidissawar_game_rates":
                return rates(r, RATES[2]);
            case "get_current_date":
                r.addProperty("min_bid_amount", MIN_BID);
                r.addProperty("max_bid_amount", MAX_BID);
                r.addProperty("new_date", LocalDate.now().toString());
                return r;
            case "check_game_status":
                r.addProperty("game_status", openSessionRunning ? "1" : "2");
                return r;
            case "get_slider_images": {
                JsonArray a = new JsonArray();
                for (String name : new String[]{"qr", "slide1", "slide2"}) {
                    JsonObject o = new JsonObject();
                    o.addProperty("slider_image", BASE + "images/" + name + ".png");
                    a.add(o);
                }
                r.add("sliderdata", a);
                return r;
            }
            case "admin_bank_details": {
                JsonObject o = new JsonObject();
                o.addProperty("upi_payment_id", ADMIN_UPI);
                JsonArray a = new JsonArray();
                a.add(o);
                r.add("bank_details", a);
                return r;
            }
            case "last_fund_request":
                r.addProperty("min_amt", MIN_FUND);
                r.addProperty("max_amt", MAX_FUND);
                return r;
            case "submit_bid":
            case "starline_submit_bid":
            case "galidissawar_submit_bid":
                return bid(kind(endpoint), user, in.has("new_result") ? in.getAsJsonObject("new_result") : new JsonObject());
            case "bid_history_data":
            case "starline_bid_history":
            case "galidissawar_bid_history":
                return history(r, in, kind(endpoint), user, "bid_from", "bid_to", "bid_data", "No bid history found");
            case "winning_history":
            case "starline_winning_history":
            case "galidissawar_winning_history":
                return history(r, in, "payout", user, "date_from", "date_to", "win_data", "No win history found");
            case "profile_update":
                user.name = str(in, "user_name");
                user.email = str(in, "email");
                return reply(true, "Profile updated");
            case "fund_request_add": {
                long amount = amount(str(in, "request_amount"));
                if (amount <= 0) return reply(false, "Invalid amount");
                user.wallet += amount;
                records.add(new Rec("fund", user.id, in));
                return reply(true, "Fund added successfully");
            }
            case "add_user_bank_details":
                user.bank = in;
                return reply(true, "Bank details saved");
            case "add_user_upi_details":
                user.upi = in;
                return reply(true, "UPI details saved");
            case "user_withdraw_fund_request": {
                long amount = amount(str(in, "request_amount"));
                if (amount <= 0) return reply(false, "Invalid amount");
                if (amount > user.wallet) return reply(false, "Insufficient wallet balance");
                int method = (int) amount(str(in, "payment_method"));
                if (method < 0 || method > 3) method = 0;
                user.wallet -= amount;
                JsonObject o = new JsonObject();
                o.addProperty("amount", String.valueOf(amount));
                o.addProperty("transaction_type", PAY_TYPES[method]);
                o.addProperty("transaction_note", "Withdraw to " + PAY_NAMES[method]);
                o.addProperty("amount_status", "Paid");
                o.addProperty("wining_date", LocalDate.now().toString());
                if (PAY_TYPES[method] != null) records.add(new Rec("payout", user.id, o));
                return reply(true, "Withdraw request submitted");
            }
            default:
                return null;
        }
    }

    private JsonObject bid(String kind, User user, JsonObject bid) {
        if (user == null) user = users.get(str(bid, "user_id"));
        if (user == null) return reply(false, "User not found");
        long total = amount(str(bid, "totalbit"));
        if (total <= 0) return reply(false, "Invalid bid amount");
        if (total > user.wallet) return reply(false, "Insufficient wallet balance");
        user.wallet -= total;
        JsonArray rows = bid.has("result") ? bid.getAsJsonArray("result") : new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("game_name", str(bid, "Gamename"));
            o.addProperty("pana", str(bid, "pana"));
            o.addProperty("session", str(row, "session"));
            o.addProperty("digits", str(row, "digits"));
            o.addProperty("closedigits", str(row, "closedigits"));
            o.addProperty("points", str(row, "points"));
            o.addProperty("bid_date", str(bid, "bid_date").isEmpty() ? LocalDate.now().toString() : str(bid, "bid_date"));
            records.add(new Rec(kind, user.id, o));
        }
        return reply(true, "Bid placed successfully");
    }

    /** The user's records of one kind taken between in[fromKey] and in[toKey] (yyyy-MM-dd, both included). */
    private JsonObject history(JsonObject r, JsonObject in, String kind, User user, String fromKey, String toKey, String listKey, String none) {
        LocalDate from = day(str(in, fromKey), LocalDate.MIN), to = day(str(in, toKey), LocalDate.MAX);
        JsonArray a = new JsonArray();
        for (Rec rec : records)
            if (user != null && rec.kind.equals(kind) && rec.userId.equals(user.id) && !rec.day.isBefore(from) && !rec.day.isAfter(to))
                a.add(rec.data);
        if (a.size() == 0) return reply(false, none);
        r.add(listKey, a);
        return r;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private static String kind(String endpoint) {
        return endpoint.startsWith("starline") ? "starline" : endpoint.startsWith("galidissawar") ? "gali" : "regular";
    }

    private static JsonArray markets(String[][] rows) {
        JsonArray a = new JsonArray();
        for (String[] m : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("game_id", m[0]);
            o.addProperty("game_name", m[1]);
            o.addProperty("open_time", m[2]);
            o.addProperty("close_time", m[3]);
            o.addProperty("open_result", m[4]);
            o.addProperty("close_result", m[5]);
            o.addProperty("msg_status", Integer.parseInt(m[6]));
            o.addProperty("market_off_day", m[7]);
            o.addProperty("web_chart_url", BASE + "chart/" + m[0]);
            a.add(o);
        }
        return a;
    }

    private static JsonObject rates(JsonObject r, String[] values) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < RATE_KEYS.length; i++) {
            o.addProperty(RATE_KEYS[i] + "_val_1", "10");
            o.addProperty(RATE_KEYS[i] + "_val_2", values[i]);
        }
        JsonArray a = new JsonArray();
        a.add(o);
        r.add("game_rates", a);
        return r;
    }

    private static JsonObject reply(boolean status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    /** A whole amount, or -1 when there is none. */
    private static long amount(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static LocalDate day(String s, LocalDate otherwise) {
        try {
            return LocalDate.parse(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
