/*
 * A stand-in for the Belmelix API server, which cannot be reached from here: the tests and the
 * README's example run the library against it on this machine. It serves the paths that the
 * clients in io.belmelix.clients call, from state held in memory that starts as stubs/state.json,
 * and computes each answer from what it was sent. It is not the real server.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ApiStub {
    private final HttpServer server;
    private final JsonObject account;
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, JsonObject> integrations = new LinkedHashMap<>();
    private final Map<String, JsonObject> templates = new LinkedHashMap<>();
    private final Map<String, JsonObject> webhooks = new LinkedHashMap<>();
    /** Each send: integrationId, channel, to, date. */
    private final List<JsonObject> sent = new ArrayList<>();
    /** Each received message: channel, from, date. */
    private final List<JsonObject> received = new ArrayList<>();

    /** A refused request: its status and what the errors say. */
    private static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * Loads stubs/state.json and listens on the loopback address; port 0 takes a free one.
     */
    public ApiStub(int port) throws IOException {
        JsonObject state = JsonParser.parseString(Files.readString(Paths.get("stubs", "state.json"))).getAsJsonObject();
        account = state.getAsJsonObject("account");
        for (JsonElement each : state.getAsJsonArray("integrations")) {
            integrations.put(str(each.getAsJsonObject(), "id"), each.getAsJsonObject());
        }
        for (JsonElement each : state.getAsJsonArray("received")) {
            received.add(each.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiStub stub = new ApiStub(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in listening on http://localhost:" + stub.port());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            if (path.equals("/oauth/login")) {
                answer.add("data", login(body));
            } else {
                String auth = exchange.getRequestHeaders().getFirst("authorization");
                if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                    throw new Refusal(401, "not logged in");
                }
                answer.add("data", route(method, path.substring(1).split("/"), query(exchange.getRequestURI().getRawQuery()), body));
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer.add("errors", errors(method, path, status, refusal.getMessage()));
        } catch (RuntimeException bad) {
            status = 400;
            answer.add("errors", errors(method, path, status, "bad request: " + bad.getMessage()));
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("content-type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /**
     * The errors in the shape that the path's DTO reads: strings for the login and the sends, one
     * object for the template and webhook listings, a list of objects for all the others.
     */
    private static JsonElement errors(String method, String path, int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("code", String.valueOf(status));
        if (path.equals("/oauth/login") || path.matches(".*/send-[a-z-]+")) {
            JsonArray strings = new JsonArray();
            strings.add(message);
            return strings;
        }
        if (method.equals("GET") && path.matches("/v1/(templates|webhooks)/?")) {
            return error;
        }
        JsonArray list = new JsonArray();
        list.add(error);
        return list;
    }

    private JsonElement login(JsonObject body) {
        if (!account.get("login").getAsString().equals(str(body, "login"))
                || !account.get("password").getAsString().equals(str(body, "senha"))) {
            throw new Refusal(401, "wrong login or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return new JsonPrimitive(token);
    }

    private JsonElement route(String method, String[] p, Map<String, String> query, JsonObject body) {
        String route = method + " " + String.join("/", p).replaceAll("^(v2/whatsapp|v1/sms|v1/instagram|v1/templates|v1/webhooks)/[^/]+", "$1/{}");
        switch (route) {
            case "GET v2/whatsapp":
                return content(integrations.values().stream().filter(i -> str(i, "type").equals("WHATSAPP")));
            case "GET v2/whatsapp/{}":
                JsonObject one = integration("WHATSAPP", p[2]).deepCopy();
                one.add("webhooks", content(webhooks.values().stream().filter(w -> p[2].equals(str(w, "integrationId")))).get("content"));
                return one;
            case "DELETE v2/whatsapp/{}":
                integrations.remove(str(integration("WHATSAPP", p[2]), "id"));
                return message("integration " + p[2] + " deleted");
            case "GET v2/whatsapp/{}/status":
                JsonObject status = new JsonObject();
                status.add("status", integration("WHATSAPP", p[2]).get("state"));
                return status;
            case "GET v2/whatsapp/{}/credit":
                return credit(integration("WHATSAPP", p[2]));
            case "POST v2/whatsapp/{}/send-message":
            case "POST v2/whatsapp/{}/send-file":
            case "POST v2/whatsapp/{}/send-template":
            case "POST v2/whatsapp/{}/send-buttons":
            case "POST v2/whatsapp/{}/send-list-menu":
                return send("WHATSAPP", p[2], p[3], body);
            case "POST v1/sms/{}/send-message":
            case "POST v1/instagram/{}/send-message":
                return send(p[1].toUpperCase(), p[2], p[3], body);
            case "POST v1/templates":
                return createTemplate(body);
            case "GET v1/templates":
                return content(templates.values().stream());
            case "GET v1/templates/{}":
                return found(templates.get(p[2]), "template " + p[2]);
            case "DELETE v1/templates/{}":
                return found(templates.remove(p[2]), "template " + p[2]);
            case "POST v1/webhooks":
                return putWebhook(UUID.randomUUID().toString(), body);
            case "GET v1/webhooks":
                return content(webhooks.values().stream());
            case "GET v1/webhooks/{}":
                return found(webhooks.get(p[2]), "webhook " + p[2]);
            case "PUT v1/webhooks/{}":
                found(webhooks.get(p[2]), "webhook " + p[2]);
                return putWebhook(p[2], body);
            case "DELETE v1/webhooks/{}":
                return found(webhooks.remove(p[2]), "webhook " + p[2]);
            case "GET v1/reports/total-messages":
            case "GET v1/reports/total-messages-channels":
            case "GET v1/reports/total-messages-timeline":
                return report(p[2], LocalDate.parse(query.get("beginDate")), LocalDate.parse(query.get("endDate")));
            default:
                throw new Refusal(404, "no such path: " + method + " /" + String.join("/", p));
        }
    }

    /** The integration of that id and channel, else 404. */
    private JsonObject integration(String channel, String id) {
        JsonObject integration = integrations.get(id);
        if (integration == null || !str(integration, "type").equals(channel)) {
            throw new Refusal(404, channel + " integration " + id + " not found");
        }
        return integration;
    }

    /** The credit less the messages sent through the integration. */
    private int balance(JsonObject integration) {
        String id = str(integration, "id");
        return integration.get("credit").getAsInt() - (int) sent.stream().filter(s -> id.equals(str(s, "integrationId"))).count();
    }

    private JsonObject credit(JsonObject integration) {
        JsonObject credit = new JsonObject();
        credit.add("integrationId", integration.get("id"));
        credit.add("channel", integration.get("type"));
        credit.add("billingType", integration.get("billingType"));
        credit.add("credit", integration.get("credit"));
        credit.addProperty("balance", balance(integration));
        return credit;
    }

    private JsonObject send(String channel, String integrationId, String kind, JsonObject body) {
        JsonObject integration = integration(channel, integrationId);
        String to = str(body, "to");
        if (to == null || to.isEmpty()) {
            throw new Refusal(400, "to must not be empty");
        }
        if (kind.equals("send-template") && !templates.containsKey(str(body, "templateName"))) {
            throw new Refusal(404, "template " + str(body, "templateName") + " not found");
        }
        if (balance(integration) <= 0) {
            throw new Refusal(402, "no balance left on integration " + integrationId);
        }
        JsonObject record = new JsonObject();
        record.addProperty("integrationId", integrationId);
        record.addProperty("channel", channel);
        record.addProperty("to", to);
        record.addProperty("date", LocalDate.now().toString());
        sent.add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("control", UUID.randomUUID().toString());
        answer.addProperty("creationDate", LocalDateTime.now().toString());
        answer.addProperty("message", kind + " to " + to + " through " + integrationId + " accepted");
        return answer;
    }

    private JsonObject createTemplate(JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.isEmpty()) {
            throw new Refusal(400, "name must not be empty");
        }
        if (templates.containsKey(name)) {
            throw new Refusal(409, "template " + name + " already exists");
        }
        JsonObject template = body.deepCopy();
        String now = LocalDateTime.now().toString();
        template.addProperty("id", UUID.randomUUID().toString());
        template.addProperty("creationDate", now);
        template.addProperty("lastUpdateDate", now);
        template.add("clientId", account.get("id"));
        template.addProperty("status", "PENDING");
        templates.put(name, template);
        return template;
    }

    /** Creates or replaces the webhook of that id: its url must not be empty, its integration must exist. */
    private JsonObject putWebhook(String id, JsonObject body) {
        String url = str(body, "url");
        if (url == null || url.isEmpty()) {
            throw new Refusal(400, "url must not be empty");
        }
        if (!integrations.containsKey(str(body, "integrationId"))) {
            throw new Refusal(404, "integration " + str(body, "integrationId") + " not found");
        }
        JsonObject webhook = new JsonObject();
        webhook.addProperty("id", id);
        webhook.addProperty("integrationId", str(body, "integrationId"));
        webhook.addProperty("url", url);
        webhooks.put(id, webhook);
        return webhook;
    }

    /** The totals of the messages whose date lies from begin to end, both days included. */
    private JsonObject report(String name, LocalDate begin, LocalDate end) {
        List<JsonObject> out = sent.stream().filter(m -> within(m, begin, end)).collect(Collectors.toList());
        List<JsonObject> in = received.stream().filter(m -> within(m, begin, end)).collect(Collectors.toList());
        JsonObject report = new JsonObject();
        if (name.equals("total-messages")) {
            Set<String> contacts = new HashSet<>();
            out.forEach(m -> contacts.add(str(m, "to")));
            in.forEach(m -> contacts.add(str(m, "from")));
            report.addProperty("totalMessageSent", out.size());
            report.addProperty("totalMessagesReceived", in.size());
            report.addProperty("totalContacts", contacts.size());
        } else if (name.equals("total-messages-channels")) {
            for (String channel : new String[] {"whatsapp", "messenger", "instagram", "telegram", "sms", "email"}) {
                report.addProperty(channel, out.stream().filter(m -> str(m, "channel").equalsIgnoreCase(channel)).count());
            }
        } else {
            report.addProperty("totalSend", out.size());
            report.addProperty("totalReceived", in.size());
            report.add("send", perDay(out));
            report.add("received", perDay(in));
        }
        return report;
    }

    private static boolean within(JsonObject message, LocalDate begin, LocalDate end) {
        LocalDate date = LocalDate.parse(str(message, "date"));
        return !date.isBefore(begin) && !date.isAfter(end);
    }

    private static JsonArray perDay(List<JsonObject> messages) {
        Map<String, Integer> days = new TreeMap<>();
        messages.forEach(m -> days.merge(str(m, "date"), 1, Integer::sum));
        JsonArray list = new JsonArray();
        days.forEach((date, total) -> {
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.addProperty("total", total);
            list.add(day);
        });
        return list;
    }

    private static JsonObject content(Stream<JsonObject> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject content = new JsonObject();
        content.add("content", list);
        return content;
    }

    private static JsonObject found(JsonObject item, String what) {
        if (item == null) {
            throw new Refusal(404, what + " not found");
        }
        return item;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    /** The member as a string, or null where it is missing or JSON null. */
    private static String str(JsonObject object, String member) {
        JsonElement value = object.get(member);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
