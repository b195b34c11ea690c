/*
 * Backend stand-in (stubs/server). A small in-memory HTTP server that plays the app's backend
 * (/api/v1.0/...), its bot backend (/v1/...), validator.pizza's domain check (/domain/{d}) and the
 * hosts of the terms and privacy PDFs, for local runs and tests. Its state is seeded from
 * stubs/server/seed.json (or the file named by the system property "elvivex.seed"). Images and PDFs
 * named in the data are made in code. The app is pointed at it with the system property
 * "elvivex.server" = "http://127.0.0.1:PORT" (read in helpers/HVariantUrls).
 */
package com.elvivex.partner.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves every request through one handler that decodes the method, path, query, form or JSON
 * body, bearer token, user-country and timezone headers into a Req. It routes the request by path
 * prefix while holding the server's lock, and turns an Err, a JSON parse error or any other
 * runtime failure into an {"error":...} body with the Err's status, 400 or 500. All state lives in
 * the seed's JSON objects and arrays, changed in place by the handlers and shared by every
 * request. Keys starting with "_" hold server-only data such as passwords, tokens and a visit's
 * inviting partner, and pub removes them before anything is sent.
 */
public class StubServer {

  /** The app's DATE_FORMAT (yyyy-MM-dd'T'HH:mm:ssZ), always written in UTC. */
  static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  static final int PAGE_SIZE = 10;

  private final HttpServer http;
  private final ExecutorService pool = Executors.newFixedThreadPool(4);
  private final String base;
  private final JsonObject config, memberships, flows;
  private final JsonArray users, listings, reservations, visits, trainingSlots, disposable, noMx;
  private final List<JsonObject> botAnswers = new ArrayList<>(), resetRequests = new ArrayList<>();
  private final Map<String, byte[]> files = new HashMap<>();
  private int nextId = 10000;
  private final List<String> failing = new ArrayList<>();

  /** An error answered as {"error":{"code","message"}} with the same HTTP status. */
  static class Err extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;

    Err(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  /** One request: method, path, query and body already decoded, and the answer's content type. */
  static class Req {
    String method, path, type = "application/json; charset=utf-8";
    Map<String, String> query, form = new HashMap<>();
    JsonObject json;
    byte[] body;
    String contentType, token, country;
    ZoneId zone = ZoneOffset.UTC;
  }

  private StubServer(int port, Path seedFile) throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    base = "http://127.0.0.1:" + http.getAddress().getPort();
    JsonObject seed = JsonParser.parseString(resolve(Files.readString(seedFile))).getAsJsonObject();
    config = seed.getAsJsonObject("config");
    memberships = seed.getAsJsonObject("memberships");
    flows = seed.getAsJsonObject("flows");
    users = seed.getAsJsonArray("users");
    listings = seed.getAsJsonArray("listings");
    reservations = seed.getAsJsonArray("reservations");
    visits = seed.getAsJsonArray("visits");
    trainingSlots = seed.getAsJsonArray("training_slots");
    disposable = seed.getAsJsonArray("disposable_domains");
    noMx = seed.getAsJsonArray("no_mx_domains");
    http.createContext("/", this::handle);
    http.setExecutor(pool);
  }

  /** Starts the server on the port (0 picks a free one), seeded from the seed file. */
  public static StubServer start(int port) throws IOException {
    StubServer server = new StubServer(port, Path.of(System.getProperty("elvivex.seed", "stubs/server/seed.json")));
    server.http.start();
    return server;
  }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The value for the "elvivex.server" setting. */
  public String url() {
    return base;
  }

  /** Sets one of a country's settings in place, as the backend's admin would (a higher "minVersionAndroid" asks apps to update). */
  public synchronized void setting(String country, String key, int value) {
    settings(country).addProperty(key, value);
  }

  /** While on, the backend answers this call ("POST auth/open/check-app-version") with 503, as in an outage. */
  public synchronized void failing(String call, boolean on) {
    failing.remove(call);
    if (on) failing.add(call);
  }

  public static void main(String[] args) throws IOException {
    StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Backend stand-in on " + server.url() + " (run the app with -Delvivex.server=" + server.url() + ")");
  }

  /**
   * Fills the seed text: {base} becomes this server's URL, "@+2d10:30" the date 2 days from today
   * (UTC) at 10:30 UTC, and "@-5h" the time 5 hours ago, so seeded dates stay around now.
   */
  private String resolve(String text) {
    text = text.replace("{base}", base);
    Instant now = Instant.now().truncatedTo(ChronoUnit.MINUTES);
    StringBuilder sb = new StringBuilder();
    Matcher m = Pattern.compile("@([+-]\\d+)(?:d(\\d\\d):(\\d\\d)|h)").matcher(text);
    while (m.find()) {
      int n = Integer.parseInt(m.group(1).replace("+", ""));
      Instant at = m.group(2) == null ? now.plus(n, ChronoUnit.HOURS)
          : LocalDate.now(ZoneOffset.UTC).plusDays(n).atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))).toInstant(ZoneOffset.UTC);
      m.appendReplacement(sb, fmt(at));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /*******************************************************************************************
   * HTTP
   ******************************************************************************************/
  private void handle(HttpExchange ex) throws IOException {
    int status = 200;
    Req r = new Req();
    byte[] out;
    try {
      read(ex, r);
      Object result;
      synchronized (this) {
        result = route(r);
      }
      out = result instanceof byte[] ? (byte[]) result : GSON.toJson(result).getBytes(UTF_8);
    } catch (Err e) {
      status = e.status;
      out = error(e.status, e.getMessage());
      r.type = "application/json; charset=utf-8";
    } catch (JsonParseException e) {
      status = 400;
      out = error(400, "Malformed JSON: " + e.getMessage());
      r.type = "application/json; charset=utf-8";
    } catch (RuntimeException e) {
      status = 500;
      out = error(500, String.valueOf(e));
      r.type = "application/json; charset=utf-8";
    }
    ex.getResponseHeaders().set("Content-Type", r.type);
    ex.sendResponseHeaders(status, out.length);
    ex.getResponseBody().write(out);
    ex.close();
  }

  private static byte[] error(int code, String message) {
    JsonObject err = new JsonObject();
    err.addProperty("code", code);
    err.addProperty("message", message);
    JsonObject o = new JsonObject();
    o.add("error", err);
    return GSON.toJson(o).getBytes(UTF_8);
  }

  private static void read(HttpExchange ex, Req r) throws IOException {
    r.method = ex.getRequestMethod();
    r.path = URLDecoder.decode(ex.getRequestURI().getRawPath().replace("+", "%2B"), UTF_8);
    r.query = decodeForm(ex.getRequestURI().getRawQuery());
    r.body = ex.getRequestBody().readAllBytes();
    r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
    r.country = ex.getRequestHeaders().getFirst("user-country");
    try {
      String tz = ex.getRequestHeaders().getFirst("timezone");
      if (tz != null && !tz.isEmpty()) r.zone = ZoneId.of(tz);
    } catch (RuntimeException ignored) {
      // an unknown zone keeps UTC
    }
    if (r.contentType.startsWith("application/x-www-form-urlencoded")) r.form = decodeForm(new String(r.body, UTF_8));
    if (r.contentType.startsWith("application/json") && r.body.length > 0) {
      JsonElement json = JsonParser.parseString(new String(r.body, UTF_8));
      if (json.isJsonObject()) r.json = json.getAsJsonObject();
    }
  }

  private static Map<String, String> decodeForm(String raw) {
    Map<String, String> map = new HashMap<>();
    if (raw == null || raw.isEmpty()) return map;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      map.put(URLDecoder.decode(key, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
    }
    return map;
  }

  private Object route(Req r) {
    String p = r.path;
    if (p.startsWith("/api/v1.0/")) return api(r, p.substring("/api/v1.0/".length()));
    if (p.startsWith("/v1/")) return bot(r, p.substring("/v1/".length()));
    if (p.startsWith("/domain/") && r.method.equals("GET")) return pizza(p.substring("/domain/".length()));
    if (!r.method.equals("GET")) throw new Err(404, "Not found: " + p);
    String name = p.substring(p.lastIndexOf('/') + 1);
    if (p.startsWith("/files/") && files.containsKey(name)) {
      r.type = mime(name);
      return files.get(name);
    }
    if (name.endsWith(".pdf")) {
      r.type = "application/pdf";
      return pdf(name, base + p.replaceFirst("\\.pdf$", "-annex.pdf"));
    }
    if (p.startsWith("/img/") || name.matches(".*\\.(png|jpe?g)")) {
      r.type = "image/png";
      return png(name);
    }
    throw new Err(404, "Not found: " + p);
  }

  /*******************************************************************************************
   * Backend: /api/v1.0/
   ******************************************************************************************/
  private Object api(Req r, String path) {
    String call = r.method + " " + path;
    if (failing.contains(call)) throw new Err(503, "Service unavailable");
    switch (call) {
      case "POST auth/open/check-app-version": return configs(r);
      case "POST auth/open/login": return login(r);
      case "POST auth/open/resetPassword": return resetPassword(r);
      case "GET auth/open/cities/small": return citiesSmall(r);
      default: break;
    }
    JsonObject me = auth(r);
    switch (call) {
      case "GET auth/profile": return profile(me, r);
      case "GET schedule-training/availability": return days(futureSlots(), r.zone);
      case "POST schedule-training/book": return bookTraining(me, r);
      case "POST listing/all": return listingPage(me, r);
      case "GET reserve-listing": return portfolio(me, num(r.query.get("type")));
      case "POST reserve-listing": return reserve(me, r);
      case "GET visit/my-visits-for-partner": return myVisits(me, r);
      case "GET visit/my-invitations-for-partner": return visitsOut(me, v -> i(v, "_partner") == id(me));
      case "GET visit/availability": return days(viewingSlots(listing(num(r.query.get("listing_id"))), r.zone), r.zone);
      case "POST visit/set-tenant-did-not-show": return noShow(me, r);
      case "GET visit/get-visits-with-no-reviews-from-agent": return visitsOut(me, v -> awaitsReview(me, v));
      case "POST visit/request": return reschedule(me, r);
      case "POST visit/invite": return invite(me, r);
      case "POST visit/accept": return accept(me, r);
      case "POST visit/review": return review(me, r);
      case "POST push-notification/set-push-token": return pushToken(me, r);
      case "POST user/update": return updateUser(me, r);
      case "GET bank-account": return bankAccount(me);
      case "POST bank-account": return setBankAccount(me, r);
      default: break;
    }
    if (r.method.equals("GET") && path.startsWith("listing/")) {
      return listingOut(listing(num(path.substring("listing/".length()))), me);
    }
    throw new Err(404, "Not found: " + path);
  }

  private JsonObject configs(Req r) {
    JsonObject out = new JsonObject();
    JsonObject settings = settings(r.country == null || r.country.isEmpty() ? "ro" : r.country);
    out.addProperty("should_update", num(r.form.get("version")) < i(settings, "minVersionAndroid"));
    for (String section : new String[]{"settings", "translations", "cities", "neighborhoods", "subways"}) {
      JsonObject s = config.getAsJsonObject(section);
      if (!s.get("timestamp").getAsString().equals(r.form.get(section + "_timestamp"))) out.add(section, s.deepCopy());
    }
    return out;
  }

  private JsonObject login(Req r) {
    JsonObject user = userByEmail(r.form.get("email"));
    if (user == null || !str(user, "_password").equals(r.form.get("password"))) throw new Err(401, "Wrong email or password");
    if (str(user, "_token").isEmpty()) user.addProperty("_token", "tok-" + id(user) + "-" + UUID.randomUUID());
    JsonObject out = new JsonObject();
    out.addProperty("api_token", str(user, "_token"));
    return out;
  }

  private JsonObject resetPassword(Req r) {
    JsonObject user = userByEmail(r.form.get("email"));
    if (user == null) throw new Err(404, "No account with this email");
    JsonObject request = new JsonObject();
    request.addProperty("email", str(user, "email"));
    request.addProperty("token", UUID.randomUUID().toString());
    request.addProperty("at", fmt(Instant.now()));
    resetRequests.add(request);
    return new JsonObject();
  }

  private JsonObject citiesSmall(Req r) {
    String country = String.valueOf(r.query.get("country_code")).toLowerCase();
    JsonObject cities = config.getAsJsonObject("cities");
    JsonArray data = new JsonArray();
    for (JsonElement e : cities.getAsJsonArray("data")) {
      JsonObject c = e.getAsJsonObject();
      if (!country.equals(str(c, "country_code")) || !c.get("public").getAsBoolean()) continue;
      JsonObject small = new JsonObject();
      for (String k : new String[]{"id", "country_code", "display_name", "public"}) small.add(k, c.get(k));
      data.add(small);
    }
    JsonObject out = new JsonObject();
    out.add("timestamp", cities.get("timestamp"));
    out.add("data", data);
    return out;
  }

  private JsonObject profile(JsonObject me, Req r) {
    if (r.query.get("timezone") != null) me.addProperty("timezone", r.query.get("timezone"));
    JsonObject out = new JsonObject();
    out.add("user", pub(me));
    JsonElement membership = memberships.get(str(me, "_membership"));
    if (membership != null) out.add("membership", membership.deepCopy());
    return out;
  }

  /*******************************************************************************************
   * Training
   ******************************************************************************************/
  private List<Instant> futureSlots() {
    List<Instant> slots = new ArrayList<>();
    for (JsonElement e : trainingSlots) {
      Instant at = parse(e.getAsString());
      if (at.isAfter(Instant.now())) slots.add(at);
    }
    slots.sort(null);
    return slots;
  }

  private JsonObject bookTraining(JsonObject me, Req r) {
    int userId = num(r.form.get("user_id"));
    if (userId != id(me)) throw new Err(403, "You can only book your own training");
    Instant at = parse(r.form.get("date"));
    JsonElement slot = null;
    for (JsonElement e : trainingSlots) if (parse(e.getAsString()).equals(at)) slot = e;
    if (slot == null || !at.isAfter(Instant.now())) throw new Err(409, "This training slot is no longer available");
    trainingSlots.remove(slot);
    String old = str(me, "training_timestamp");
    if (!old.isEmpty() && parse(old).isAfter(Instant.now())) trainingSlots.add(old);
    me.addProperty("training_timestamp", fmt(at));
    return pub(me);
  }

  /*******************************************************************************************
   * Listings and portfolio
   ******************************************************************************************/
  private JsonArray listingPage(JsonObject me, Req r) {
    List<Integer> known = new ArrayList<>();
    if (r.json != null && r.json.has("listing_ids")) for (JsonElement e : r.json.getAsJsonArray("listing_ids")) known.add(e.getAsInt());
    String country = userCountry(me);
    JsonArray out = new JsonArray();
    for (JsonElement e : listings) {
      JsonObject l = e.getAsJsonObject();
      if (out.size() < PAGE_SIZE && i(l, "status") == 3 && reservation(id(l)) == null && !known.contains(id(l))
          && country.equals(str(city(i(l, "city_id")), "country_code"))) out.add(listingOut(l, me));
    }
    return out;
  }

  private JsonArray portfolio(JsonObject me, int type) {
    JsonArray out = new JsonArray();
    for (JsonElement e : reservations()) {
      JsonObject res = e.getAsJsonObject();
      if (i(res, "partner_id") == id(me) && res.get("rented").getAsBoolean() == (type == 1)) {
        out.add(listingOut(listing(i(res, "listing_id")), me));
      }
    }
    return out;
  }

  private JsonObject reserve(JsonObject me, Req r) {
    JsonObject l = listing(num(r.form.get("listing_id")));
    if (reservation(id(l)) != null) throw new Err(409, "This property is already in a portfolio");
    if (i(l, "status") != 3) throw new Err(409, "This property is not available");
    int held = 0;
    for (JsonElement e : reservations()) if (i(e.getAsJsonObject(), "partner_id") == id(me) && !e.getAsJsonObject().get("rented").getAsBoolean()) held++;
    JsonElement membership = memberships.get(str(me, "_membership"));
    int max = membership == null ? 0 : i(membership.getAsJsonObject(), "exclusiveListingMaxNumber");
    if (held >= max) throw new Err(409, "You already hold " + max + " exclusive properties");
    int hours = i(settings(userCountry(me)), "reserveDuration");
    JsonObject res = new JsonObject();
    res.addProperty("listing_id", id(l));
    res.addProperty("partner_id", id(me));
    res.addProperty("country", r.form.get("country"));
    res.addProperty("expires_at", fmt(Instant.now().truncatedTo(ChronoUnit.SECONDS).plus(hours, ChronoUnit.HOURS)));
    res.addProperty("rented", false);
    reservations.add(res);
    return reservationOut(res);
  }

  /** Active reservations: ones not rented drop out once they expire. */
  private JsonArray reservations() {
    for (int k = reservations.size() - 1; k >= 0; k--) {
      JsonObject res = reservations.get(k).getAsJsonObject();
      if (!res.get("rented").getAsBoolean() && parse(str(res, "expires_at")).isBefore(Instant.now())) reservations.remove(k);
    }
    return reservations;
  }

  private JsonObject reservation(int listingId) {
    for (JsonElement e : reservations()) if (i(e.getAsJsonObject(), "listing_id") == listingId) return e.getAsJsonObject();
    return null;
  }

  private static JsonObject reservationOut(JsonObject res) {
    JsonObject out = new JsonObject();
    out.add("expires_at", res.get("expires_at"));
    out.add("rented", res.get("rented"));
    return out;
  }

  private JsonObject listing(int id) {
    for (JsonElement e : listings) if (id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
    throw new Err(404, "Listing not found");
  }

  /** The listing as the app parses it; the caller's own reservation rides along. */
  private JsonObject listingOut(JsonObject l, JsonObject me) {
    JsonObject out = pub(l);
    JsonObject res = reservation(id(l));
    if (res != null && i(res, "partner_id") == id(me)) out.add("reservation", reservationOut(res));
    return out;
  }

  /*******************************************************************************************
   * Visits
   ******************************************************************************************/
  private JsonArray myVisits(JsonObject me, Req r) {
    Instant now = Instant.now();
    for (JsonElement e : visits) {
      JsonObject v = e.getAsJsonObject();
      if (i(v, "status") <= 3 && v.has("expires_at") && parse(str(v, "expires_at")).isBefore(now)) v.addProperty("status", 12);
    }
    if (num(r.query.get("type")) == 1) return visitsOut(me, v -> ownsVisit(me, v) && i(v, "status") <= 3);
    Instant from = r.query.get("start_date") == null ? Instant.MIN
        : parse(r.query.get("start_date")).atZone(r.zone).toLocalDate().atStartOfDay(r.zone).toInstant();
    Instant to = r.query.get("end_date") == null ? Instant.MAX
        : parse(r.query.get("end_date")).atZone(r.zone).toLocalDate().plusDays(1).atStartOfDay(r.zone).toInstant();
    return visitsOut(me, v -> {
      Instant at = firstDate(v);
      return ownsVisit(me, v) && (i(v, "status") == 4 || i(v, "status") == 5) && !at.isBefore(from) && at.isBefore(to);
    });
  }

  private JsonArray visitsOut(JsonObject me, Predicate<JsonObject> filter) {
    JsonArray out = new JsonArray();
    for (JsonElement e : visits) if (filter.test(e.getAsJsonObject())) out.add(visitOut(e.getAsJsonObject(), me));
    return out;
  }

  private JsonObject visitOut(JsonObject v, JsonObject me) {
    JsonObject out = pub(v);
    out.add("listing", listingOut(listing(i(v, "listing_id")), me));
    if (!out.has("user")) out.add("user", pub(user(i(v, "user_id"))));
    return out;
  }

  /** A partner handles the visits on the listings of their portfolio and the ones they invited. */
  private boolean ownsVisit(JsonObject me, JsonObject v) {
    JsonObject res = reservation(i(v, "listing_id"));
    return (res != null && i(res, "partner_id") == id(me)) || i(v, "_partner") == id(me);
  }

  private boolean awaitsReview(JsonObject me, JsonObject v) {
    return ownsVisit(me, v) && i(v, "status") == 4 && firstDate(v).isBefore(Instant.now());
  }

  private JsonObject visit(JsonObject me, JsonObject body) {
    int id = body == null ? 0 : i(body, "visit_id");
    for (JsonElement e : visits) {
      JsonObject v = e.getAsJsonObject();
      if (id(v) != id) continue;
      if (!ownsVisit(me, v)) throw new Err(403, "This visit is not on your properties");
      return v;
    }
    throw new Err(404, "Visit not found");
  }

  private JsonObject noShow(JsonObject me, Req r) {
    JsonObject v = visit(me, r.json);
    if (!awaitsReview(me, v)) throw new Err(409, "Only a past confirmed visit can be marked as missed");
    v.addProperty("status", 10);
    return visitOut(v, me);
  }

  private JsonObject reschedule(JsonObject me, Req r) {
    JsonObject v = visit(me, r.json);
    if (i(v, "status") < 1 || i(v, "status") > 4) throw new Err(409, "This visit can no longer be rescheduled");
    JsonArray dates = dates(r.json.getAsJsonArray("visit_dates"));
    v.add("visit_dates", dates);
    v.addProperty("status", 3);
    v.addProperty("expires_at", fmt(expiry(listing(i(v, "listing_id")))));
    return visitOut(v, me);
  }

  private JsonObject invite(JsonObject me, Req r) {
    JsonObject l = listing(r.json == null ? 0 : i(r.json, "listing_id"));
    JsonObject res = reservation(id(l));
    if (res == null || i(res, "partner_id") != id(me)) throw new Err(403, "This property is not in your portfolio");
    if (str(r.json, "first_name").isBlank()) throw new Err(422, "The first name is missing");
    JsonObject guest = new JsonObject();
    guest.addProperty("id", ++nextId);
    guest.addProperty("first_name", str(r.json, "first_name"));
    if (r.json.has("phone")) {
      guest.add("phone", r.json.get("phone"));
      guest.addProperty("phone_number", str(r.json.getAsJsonObject("phone"), "number"));
    }
    JsonObject v = new JsonObject();
    v.addProperty("id", ++nextId);
    v.addProperty("status", 4);
    v.addProperty("listing_id", id(l));
    v.add("user", guest);
    v.add("visit_dates", dates(r.json.getAsJsonArray("dates")));
    v.addProperty("expires_at", fmt(expiry(l)));
    v.addProperty("count_visits", 1);
    v.addProperty("_partner", id(me));
    visits.add(v);
    return visitOut(v, me);
  }

  private JsonObject accept(JsonObject me, Req r) {
    JsonObject v = visit(me, r.json);
    if (i(v, "status") != 1 && i(v, "status") != 2) throw new Err(409, "This visit is no longer waiting for an answer");
    Instant at = parse(str(r.json, "visit_date"));
    boolean proposed = false;
    for (JsonElement e : v.getAsJsonArray("visit_dates")) proposed |= parse(e.getAsString()).equals(at);
    if (!proposed) throw new Err(409, "This date was not proposed for the visit");
    JsonArray dates = new JsonArray();
    dates.add(fmt(at));
    v.add("visit_dates", dates);
    v.addProperty("status", 4);
    return visitOut(v, me);
  }

  private JsonObject review(JsonObject me, Req r) {
    JsonObject v = visit(me, r.json);
    if (!awaitsReview(me, v)) throw new Err(409, "Only a past confirmed visit can be reviewed");
    int score = i(r.json, "score");
    if (score < 1 || score > 5) throw new Err(422, "The score must be between 1 and 5");
    JsonObject review = new JsonObject();
    review.addProperty("score", score);
    review.addProperty("review", str(r.json, "review"));
    review.addProperty("at", fmt(Instant.now()));
    v.add("_review", review);
    v.addProperty("status", 5);
    return visitOut(v, me);
  }

  private JsonArray dates(JsonArray given) {
    if (given == null || given.size() == 0) throw new Err(422, "No date was given");
    List<Instant> list = new ArrayList<>();
    for (JsonElement e : given) {
      Instant at = parse(e.getAsString());
      if (at.isBefore(Instant.now())) throw new Err(422, "A date is in the past");
      list.add(at);
    }
    list.sort(null);
    JsonArray out = new JsonArray();
    for (Instant at : list) out.add(fmt(at));
    return out;
  }

  private Instant expiry(JsonObject listing) {
    String hours = str(settings(str(city(i(listing, "city_id")), "country_code")), "viewingExpireHours");
    return Instant.now().truncatedTo(ChronoUnit.SECONDS).plus(hours.isEmpty() ? 24 : Integer.parseInt(hours), ChronoUnit.HOURS);
  }

  /** Half-hour viewing slots over the next 14 days, inside the city's window, not yet taken. */
  private List<Instant> viewingSlots(JsonObject l, ZoneId zone) {
    JsonObject settings = settings(str(city(i(l, "city_id")), "country_code"));
    JsonObject details = l.has("details") ? l.getAsJsonObject("details") : new JsonObject();
    boolean weekdays = !details.has("viewing_schedule_weekdays") || details.get("viewing_schedule_weekdays").getAsBoolean();
    boolean weekends = !details.has("viewing_schedule_weekends") || details.get("viewing_schedule_weekends").getAsBoolean();
    List<Instant> taken = new ArrayList<>();
    for (JsonElement e : visits) {
      JsonObject v = e.getAsJsonObject();
      if (i(v, "listing_id") == id(l) && i(v, "status") == 4) taken.add(firstDate(v));
    }
    List<Instant> slots = new ArrayList<>();
    LocalDate today = LocalDate.now(zone);
    for (int d = 0; d < 14; d++) {
      LocalDate day = today.plusDays(d);
      boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
      if (weekend ? !weekends : !weekdays) continue;
      for (int h = num(str(settings, "alwaysAvailableMin")); h < num(str(settings, "alwaysAvailableMax")); h++) {
        for (int m = 0; m < 60; m += 30) {
          Instant at = day.atTime(h, m).atZone(zone).toInstant();
          if (at.isAfter(Instant.now()) && !taken.contains(at)) slots.add(at);
        }
      }
    }
    return slots;
  }

  /** Slots grouped by local day: an array of days, each an array of start times. */
  private static JsonArray days(List<Instant> slots, ZoneId zone) {
    Map<LocalDate, JsonArray> byDay = new TreeMap<>();
    for (Instant at : slots) byDay.computeIfAbsent(at.atZone(zone).toLocalDate(), k -> new JsonArray()).add(fmt(at));
    JsonArray out = new JsonArray();
    byDay.values().forEach(out::add);
    return out;
  }

  private static Instant firstDate(JsonObject v) {
    JsonArray dates = v.getAsJsonArray("visit_dates");
    return dates == null || dates.size() == 0 ? Instant.MIN : parse(dates.get(0).getAsString());
  }

  /*******************************************************************************************
   * Profile, push and bank account
   ******************************************************************************************/
  private JsonObject pushToken(JsonObject me, Req r) {
    if (str(r.form, "token").isEmpty()) throw new Err(422, "The push token is missing");
    if (!me.has("_devices")) me.add("_devices", new JsonArray());
    JsonArray devices = me.getAsJsonArray("_devices");
    for (int k = devices.size() - 1; k >= 0; k--) if (str(devices.get(k).getAsJsonObject(), "token").equals(r.form.get("token"))) devices.remove(k);
    JsonObject device = new JsonObject();
    for (String k : new String[]{"platform", "token", "app_version", "device_name", "device_os"}) device.addProperty(k, r.form.get(k));
    devices.add(device);
    return new JsonObject();
  }

  private JsonObject updateUser(JsonObject me, Req r) {
    Map<String, String> f = r.form;
    if (f.containsKey("email")) {
      JsonObject other = userByEmail(f.get("email"));
      if (!f.get("email").matches("[^@\\s]+@[^@\\s]+")) throw new Err(422, "The email is not valid");
      if (other != null && other != me) throw new Err(409, "This email is already taken");
    }
    if (f.containsKey("password") && f.get("password").length() < 6) throw new Err(422, "The password is too short");
    if (f.containsKey("phone") && !f.get("phone").matches("\\+?[0-9 ]{6,16}")) throw new Err(422, "The phone number is not valid");
    for (String k : new String[]{"email", "first_name", "last_name", "language"}) if (f.containsKey(k)) me.addProperty(k, f.get(k));
    if (f.containsKey("password")) me.addProperty("_password", f.get("password"));
    if (f.containsKey("phone")) {
      me.addProperty("phone_number", f.get("phone"));
      JsonObject phone = me.has("phone") ? me.getAsJsonObject("phone") : new JsonObject();
      phone.addProperty("number", f.get("phone"));
      me.add("phone", phone);
    }
    String avatar = f.get("avatar");
    if (avatar != null) {
      int comma = avatar.indexOf(',');
      if (!avatar.startsWith("data:image/") || comma < 0) throw new Err(422, "The picture is not valid");
      String ext = avatar.startsWith("data:image/png") ? ".png" : ".jpg";
      String name = "avatar-" + id(me) + "-" + (++nextId) + ext;
      files.put(name, Base64.getMimeDecoder().decode(avatar.substring(comma + 1)));
      me.addProperty("photo", base + "/files/" + name);
    }
    return pub(me);
  }

  private JsonObject bankAccount(JsonObject me) {
    if (me.has("_bank")) return me.getAsJsonObject("_bank").deepCopy();
    throw new Err(404, "No bank account yet");
  }

  private JsonObject setBankAccount(JsonObject me, Req r) {
    String iban = str(r.form, "iban").replace(" ", "").toUpperCase();
    if (!validIban(iban)) throw new Err(422, "The IBAN is not valid");
    JsonObject bank = new JsonObject();
    bank.addProperty("id", me.has("_bank") ? i(me.getAsJsonObject("_bank"), "id") : ++nextId);
    bank.addProperty("iban", iban);
    bank.addProperty("active", true);
    me.add("_bank", bank);
    return bank.deepCopy();
  }

  /** ISO 13616: country letters, check digits, then mod 97 of the rearranged number is 1. */
  static boolean validIban(String iban) {
    if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) return false;
    StringBuilder digits = new StringBuilder();
    for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) digits.append(Character.digit(c, 36));
    return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
  }

  /*******************************************************************************************
   * Bot backend: /v1/
   ******************************************************************************************/
  private Object bot(Req r, String path) {
    Matcher flowCall = Pattern.compile("flows/(get|send)-flow/(\\d+)\\.json").matcher(path);
    if (flowCall.matches()) {
      JsonObject byLanguage = flows.getAsJsonObject(flowCall.group(2));
      if (byLanguage == null) throw new Err(404, "Flow not found");
      String language = String.valueOf(r.query.get("language"));
      JsonObject flow = (byLanguage.has(language) ? byLanguage.get(language) : byLanguage.get("en")).getAsJsonObject();
      if (flowCall.group(1).equals("get") && r.method.equals("GET")) return pub(flow);
      if (r.method.equals("POST")) return sendFlow(auth(r), flow, r.json);
    }
    if (path.equals("questions/upload-document") && r.method.equals("POST")) {
      auth(r);
      return upload(r);
    }
    throw new Err(404, "Not found: " + path);
  }

  /**
   * Stores the answers; each answered question marked "_maps_to" copies its value onto that user
   * field, and the flow's "_sets" fields are then set on the user (flow 144 moves the partner on
   * to the training step).
   */
  private JsonObject sendFlow(JsonObject me, JsonObject flow, JsonObject body) {
    if (body == null || !body.has("answers")) throw new Err(422, "No answers were sent");
    int who = body.has("partner_id") ? i(body, "partner_id") : i(body, "user_id");
    if (who != id(me)) throw new Err(403, "These answers are for another user");
    JsonObject stored = body.deepCopy();
    stored.addProperty("flow_id", flow.getAsJsonObject("flow").get("id").getAsInt());
    stored.addProperty("at", fmt(Instant.now()));
    botAnswers.add(stored);
    boolean changed = false;
    for (JsonElement q : flow.getAsJsonArray("questions")) {
      String field = str(q.getAsJsonObject(), "_maps_to");
      if (field.isEmpty()) continue;
      for (JsonElement a : body.getAsJsonArray("answers")) {
        JsonObject answer = a.getAsJsonObject();
        JsonArray values = answer.getAsJsonArray("answers");
        if (i(answer, "id") == i(q.getAsJsonObject(), "id_question") && values != null && values.size() > 0 && values.get(0).getAsJsonObject().has("value")) {
          me.add(field, values.get(0).getAsJsonObject().get("value").deepCopy());
          changed = true;
        }
      }
    }
    if (flow.has("_sets")) {
      for (Map.Entry<String, JsonElement> e : flow.getAsJsonObject("_sets").entrySet()) me.add(e.getKey(), e.getValue().deepCopy());
      changed = true;
    }
    JsonObject out = new JsonObject();
    out.addProperty("action", 0);
    out.addProperty("reload_user", changed);
    out.addProperty("reload_filter", false);
    return out;
  }

  private JsonObject upload(Req r) {
    Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
    if (!r.contentType.startsWith("multipart/") || !b.find()) throw new Err(422, "A multipart body is expected");
    String body = new String(r.body, ISO_8859_1);
    int head = body.indexOf("\r\n\r\n");
    int end = body.indexOf("\r\n--" + b.group(1), head);
    if (head < 0 || end < 0 || !body.substring(0, head).contains("name=\"document\"")) throw new Err(422, "The document part is missing");
    Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(body.substring(0, head));
    String original = fileName.find() ? fileName.group(1) : "";
    String ext = original.matches(".*\\.[A-Za-z0-9]{1,5}") ? original.substring(original.lastIndexOf('.')).toLowerCase() : ".bin";
    String name = "f_" + (++nextId) + ext;
    files.put(name, Arrays.copyOfRange(r.body, head + 4, end));
    JsonObject out = new JsonObject();
    out.addProperty("document", name);
    return out;
  }

  /*******************************************************************************************
   * validator.pizza
   ******************************************************************************************/
  private JsonObject pizza(String domain) {
    String d = domain.toLowerCase();
    JsonObject out = new JsonObject();
    out.addProperty("status", 200);
    out.addProperty("domain", d);
    // mx is true for any name with a dot that is not in the seed's no_mx_domains list, with no DNS
    // lookup, unlike validator.pizza, which reports whether the domain actually has MX records.
    out.addProperty("mx", d.contains(".") && !noMx.contains(new JsonPrimitive(d)));
    out.addProperty("disposable", disposable.contains(new JsonPrimitive(d)));
    return out;
  }

  /*******************************************************************************************
   * Files made in code
   ******************************************************************************************/
  /** A small solid PNG whose colour comes from its name. */
  static byte[] png(String name) {
    BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
    for (int y = 0; y < 48; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", out);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return out.toByteArray();
  }

  /** A valid two-page PDF naming the file on each page; the top of page 1 links to the next document. */
  static byte[] pdf(String name, String next) {
    String title = name.replaceAll("[^A-Za-z0-9._-]", "");
    List<String> objects = new ArrayList<>(List.of(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>"));
    for (int page = 1; page <= 2; page++) {
      objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 7 0 R >> >> /Contents " + (4 + page) + " 0 R"
          + (page == 1 ? " /Annots [8 0 R]" : "") + " >>");
    }
    for (int page = 1; page <= 2; page++) {
      String text = "BT /F1 18 Tf 60 760 Td (" + title + " - page " + page + " of 2) Tj ET";
      objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
    }
    objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
    objects.add("<< /Type /Annot /Subtype /Link /Rect [40 740 555 800] /Border [0 0 0] /A << /S /URI /URI (" + next + ") >> >>");
    StringBuilder sb = new StringBuilder("%PDF-1.4\n");
    List<Integer> offsets = new ArrayList<>();
    for (int k = 0; k < objects.size(); k++) {
      offsets.add(sb.length());
      sb.append(k + 1).append(" 0 obj\n").append(objects.get(k)).append("\nendobj\n");
    }
    int xref = sb.length();
    sb.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
    for (int offset : offsets) sb.append(String.format("%010d 00000 n \n", offset));
    sb.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
    return sb.toString().getBytes(ISO_8859_1);
  }

  private static String mime(String name) {
    if (name.endsWith(".pdf")) return "application/pdf";
    if (name.endsWith(".png")) return "image/png";
    return name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
  }

  /*******************************************************************************************
   * Users, settings and JSON helpers
   ******************************************************************************************/
  private JsonObject auth(Req r) {
    if (r.token != null) for (JsonElement e : users) if (r.token.equals(str(e.getAsJsonObject(), "_token"))) return e.getAsJsonObject();
    throw new Err(401, "Unauthenticated");
  }

  private JsonObject userByEmail(String email) {
    for (JsonElement e : users) if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(email))) return e.getAsJsonObject();
    return null;
  }

  private JsonObject user(int id) {
    for (JsonElement e : users) if (id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
    throw new Err(404, "User not found");
  }

  private JsonObject city(int id) {
    for (JsonElement e : config.getAsJsonObject("cities").getAsJsonArray("data")) if (id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
    return new JsonObject();
  }

  private String userCountry(JsonObject user) {
    String country = str(user, "user_country").toLowerCase();
    return country.isEmpty() ? "ro" : country;
  }

  /** The settings of a country code, falling back to Romania's. */
  private JsonObject settings(String country) {
    JsonObject data = config.getAsJsonObject("settings").getAsJsonObject("data");
    JsonElement s = data.get(String.valueOf(country).toLowerCase());
    return (s == null ? data.get("ro") : s).getAsJsonObject();
  }

  /** A copy without the server's own keys (those starting with "_"), at any depth. */
  static <T extends JsonElement> T pub(T element) {
    @SuppressWarnings("unchecked") T copy = (T) element.deepCopy();
    strip(copy);
    return copy;
  }

  private static void strip(JsonElement e) {
    if (e.isJsonArray()) e.getAsJsonArray().forEach(StubServer::strip);
    if (!e.isJsonObject()) return;
    JsonObject o = e.getAsJsonObject();
    for (String k : new ArrayList<>(o.keySet())) {
      if (k.startsWith("_")) o.remove(k);
      else strip(o.get(k));
    }
  }

  static int id(JsonObject o) {
    return i(o, "id");
  }

  static int i(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? 0 : e.getAsInt();
  }

  static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }

  static String str(Map<String, String> map, String key) {
    return map.getOrDefault(key, "");
  }

  static int num(String s) {
    try {
      return Integer.parseInt(String.valueOf(s).trim());
    } catch (NumberFormatException e) {
      throw new Err(422, "Not a number: " + s);
    }
  }

  static String fmt(Instant at) {
    return DATE.format(at.atOffset(ZoneOffset.UTC));
  }

  static Instant parse(String s) {
    try {
      return OffsetDateTime.parse(String.valueOf(s).trim(), DATE).toInstant();
    } catch (RuntimeException e) {
      throw new Err(422, "Not a date: " + s);
    }
  }
}
