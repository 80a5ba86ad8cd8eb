/*
 * Stand-in for the game server, which is not part of this project. A small HTTP server on
 * 127.0.0.1 that answers the app's requests from stubs/server-data.json and keeps whatever the
 * requests store (money requests, account details, withdrawals) in memory while it runs.

 * Only the last segment of a request's path matters, so it answers whatever host the app names.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameServerStandIn {

    private static final String DATA_FILE = "stubs/server-data.json";
    private static final String[] ACCOUNT_KEYS =
            {"bank_name", "account_number", "ifsc_code", "paytm_number", "upi_address"};

    private static GameServerStandIn instance;

    private final HttpServer server;
    private final JSONObject data;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final List<JSONObject> moneyRequests = new ArrayList<>();
    private final List<JSONObject> withdrawals = new ArrayList<>();
    private int lastRequestId = 0;

    public static synchronized GameServerStandIn startOnce() {
        if (instance == null) {
            String address = System.getProperty("ffgame.server");
            if (address == null) {
                throw new IllegalStateException("system property ffgame.server is not set");
            }
            int port = URI.create(address).getPort();
            if (port <= 0) {
                throw new IllegalStateException("no port in ffgame.server: " + address);
            }
            try {
                instance = new GameServerStandIn(port);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot start the game server stand-in", e);
            }
        }
        return instance;
    }

    private GameServerStandIn(int port) throws IOException, JSONException {
        data = new JSONObject(Files.readString(Path.of(DATA_FILE), StandardCharsets.UTF_8));
        JSONArray userList = data.getJSONArray("users");
        for (int i = 0; i < userList.length(); i++) {
            JSONObject user = userList.getJSONObject(i);
            users.put(user.getString("uid"), user);
        }
        JSONArray earlier = data.optJSONArray("withdrawals");
        for (int i = 0; earlier != null && i < earlier.length(); i++) {
            withdrawals.add(earlier.getJSONObject(i));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        synchronized (GameServerStandIn.class) {
            server.stop(0);
            if (instance == this) {
                instance = null;
            }
        }
    }

    public synchronized JSONObject user(String uid) {
        return users.get(uid);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        int status = 200;
        String body;
        try {
            JSONObject answer = answer(name, parseQuery(exchange.getRequestURI().getRawQuery()));
            if (answer == null) {
                status = 404;
                answer = new JSONObject().put("error", "not found: " + path);
            }
            body = answer.toString();
        } catch (JSONException | RuntimeException e) {
            status = 500;
            body = "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String name, Map<String, String> params) throws JSONException {
        if (name.startsWith("delete_")) {
            // Betting is not part of this program, so no unplayed bets are kept to delete.
            return new JSONObject().put("status", "ok").put("uid", params.getOrDefault("uid", ""))
                    .put("deleted", 0);
        }
        switch (name) {
            case "game_list_json.php":
                return wrap(data.getJSONArray("games"));
            case "game_rule_json.php":
                return wrap(new JSONArray().put(new JSONArray().put(data.getJSONObject("rules"))));
            case "offer_api_json.php":
                return wrap(new JSONArray().put(data.getJSONObject("offer")));
            case "game_result_json.php":
                JSONArray results = data.getJSONObject("results").optJSONArray(params.getOrDefault("game_id", ""));
                return wrap(results == null ? new JSONArray() : results);
            case "add_money_json.php":
                return addMoney(params);
            case "fetch_money_json.php":
                JSONObject oldest = oldestPending(null);
                return oldest == null ? message("No pending request") : one(requestRow(oldest));
            case "approve_money_json.php":
                return approveMoney(params.get("id"));
            case "update_account_json.php":
                return updateAccount(params);
            case "withdraw_money_json.php":
                return withdrawMoney(params);
            case "withdraw_json.php":
                return withdrawalList(params.get("uid"));
            default:
                return null;
        }
    }

    private JSONObject addMoney(Map<String, String> params) throws JSONException {
        String refusal = refusal(params);
        if (refusal != null) {
            return message(refusal);
        }
        JSONObject request = new JSONObject()
                .put("id", String.valueOf(++lastRequestId))
                .put("uid", params.get("uid"))
                .put("balance", params.get("balance"))
                .put("txn_ref_no", params.getOrDefault("txn_ref_no", ""))
                .put("pending", true);
        moneyRequests.add(request);
        return one(requestRow(request));
    }

    private JSONObject approveMoney(String uid) throws JSONException {
        JSONObject request = oldestPending(uid);
        if (request == null) {
            return message("No pending request");
        }
        request.put("pending", false);
        JSONObject user = users.get(uid);
        long balance = Long.parseLong(user.getString("balance")) + Long.parseLong(request.getString("balance"));
        user.put("balance", String.valueOf(balance));
        return one(requestRow(request));
    }

    private JSONObject updateAccount(Map<String, String> params) throws JSONException {
        JSONObject user = users.get(params.get("uid"));
        if (user == null) {
            return message("Unknown user");
        }
        for (String key : ACCOUNT_KEYS) {
            user.put(key, params.getOrDefault(key, ""));
        }
        return one(row(user, "uid", "bank_name", "account_number", "ifsc_code", "paytm_number", "upi_address"));
    }

    private JSONObject withdrawMoney(Map<String, String> params) throws JSONException {
        String refusal = refusal(params);
        if (refusal != null) {
            return message(refusal);
        }
        JSONObject withdrawal = new JSONObject()
                .put("uid", params.get("uid"))
                .put("amount", params.get("balance"))
                .put("create", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
                .put("txn_ref_no", params.getOrDefault("txn_ref_no", ""))
                .put("status", "Pending");
        withdrawals.add(withdrawal);
        return message("Withdrawal request of Rs " + withdrawal.getString("amount") + " received (Txn "
                + withdrawal.getString("txn_ref_no") + "). Status: " + withdrawal.getString("status"));
    }

    private JSONObject withdrawalList(String uid) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            if (withdrawals.get(i).getString("uid").equals(uid)) {
                list.put(row(withdrawals.get(i), "amount", "create", "txn_ref_no", "status"));
            }
        }
        return list.length() == 0 ? message("No withdrawal") : wrap(list);
    }

    /** Why a money or withdrawal request cannot be taken (unknown user, bad amount), or null. */
    private String refusal(Map<String, String> params) {
        if (!users.containsKey(params.get("uid"))) {
            return "Unknown user";
        }
        return params.getOrDefault("balance", "").matches("\\d{1,9}") ? null : "Invalid amount";
    }

    /** The oldest pending money request, of the given user or (uid null) of anyone. */
    private JSONObject oldestPending(String uid) throws JSONException {
        for (JSONObject request : moneyRequests) {
            if (request.getBoolean("pending") && (uid == null || request.getString("uid").equals(uid))) {
                return request;
            }
        }
        return null;
    }

    private static JSONObject requestRow(JSONObject request) throws JSONException {
        return row(request, "id", "uid", "balance", "txn_ref_no");
    }

    /** The given keys of a stored record, with "no_data":"ok" as the app expects of a found row. */
    private static JSONObject row(JSONObject record, String... keys) throws JSONException {
        JSONObject row = new JSONObject();
        for (String key : keys) {
            row.put(key, record.getString(key));
        }
        return row.put("no_data", "ok");
    }

    private static JSONObject wrap(JSONArray list) throws JSONException {
        return new JSONObject().put("data", list);
    }

    private static JSONObject one(JSONObject item) throws JSONException {
        return wrap(new JSONArray().put(item));
    }

    private static JSONObject message(String text) throws JSONException {
        return one(new JSONObject().put("no_data", text));
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
