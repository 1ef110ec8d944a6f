package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the Splus server (sdk.gamehub.example and sdk.platform.example) and the play800
 * server (client.sdk.platform.example and server.sdk.platform.example), outside services that
 * can't be had here, both over HTTPS on 127.0.0.1:443 and told apart by host. It checks signs with
 * the keys in stubs/standin-keys.properties, keeps users and orders, and prints and keeps each
 * request it answers.
 */
public class StandinServers {

	/** One answered request: params are the query and form fields. */
	public static class Request {
		public final String host, path;
		public final Map<String, String> params;
		public final String answer;

		Request(String host, String path, Map<String, String> params, String answer) {
			this.host = host;
			this.path = path;
			this.params = params;
			this.answer = answer;
		}
	}

	public static final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

	private static boolean started;
	private static final Properties keys = new Properties();
	private static final Map<String, String> splusUids = new HashMap<String, String>();
	private static final Map<String, Map<String, String>> splusOrders = new HashMap<String, Map<String, String>>();
	private static final Map<String, Map<String, String>> play800Orders = new HashMap<String, Map<String, String>>();

	/** Starts the servers once per JVM; a port already taken means a running one is used. */
	public static synchronized void start() {
		if (started) {
			return;
		}
		started = true;
		try {
			InputStream in = new FileInputStream("stubs/standin-keys.properties");
			keys.load(in);
			in.close();
			char[] pass = "standin".toCharArray();
			KeyStore store = KeyStore.getInstance("PKCS12");
			in = new FileInputStream("stubs/standin.p12");
			store.load(in, pass);
			in.close();
			KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
			kmf.init(store, pass);
			SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
			ssl.init(kmf.getKeyManagers(), null, null);
			try {
				HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
				https.setHttpsConfigurator(new HttpsConfigurator(ssl));
				https.createContext("/", new Handler());
				https.start();
			} catch (BindException e) {
				// a stand-in started by another run answers there
			}
		} catch (Exception e) {
			throw new IllegalStateException("stand-in servers: " + e, e);
		}
	}

	private static class Handler implements HttpHandler {
		@Override
		public void handle(HttpExchange exchange) throws IOException {
			String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
			String path = exchange.getRequestURI().getPath();
			Map<String, String> params = new LinkedHashMap<String, String>();
			parse(exchange.getRequestURI().getRawQuery(), params);
			parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
			String answer = host.endsWith(".sdk.platform.example") ? play800(path, params) : splus(path, params);
			int status = 200;
			if (answer == null) {
				status = 404;
				answer = "404 not found";
			}
			requests.add(new Request(host, path, params, answer));
			System.out.println("[server] " + host + path + " " + params + " -> " + answer);
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(status, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
	}

	/** The Splus server: activation, login, orders, and the reports it keeps. */
	private static synchronized String splus(String path, Map<String, String> p) {
		String appkey = keys.getProperty("splus.appkey");
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		if (path.equals("/active") || path.equals("/login") || path.equals("/pay/order")) {
			String signed = path.equals("/pay/order")
					? cat(p, "gameid", "deviceno", "partner", "uid", "money", "time")
					: cat(p, "deviceno", "gameid", "partner", "referer", "time");
			if (!md5(signed + appkey).equals(p.get("sign"))) {
				return json(obj("code", 0, "msg", "bad sign for " + path));
			}
		}
		String partner = String.valueOf(p.get("partner"));
		if (path.equals("/active")) {
			return json(obj("code", 1, "msg", "ok"));
		} else if (path.equals("/login")) {
			String partnerUid = String.valueOf(p.get("partner_uid"));
			boolean isNew = !splusUids.containsKey(partnerUid);
			if (isNew) {
				splusUids.put(partnerUid, String.valueOf(100001 + splusUids.size()));
			}
			String uid = splusUids.get(partnerUid);
			String name = p.get("partner_username");
			String username = name == null || name.isEmpty() ? "splus" + uid : name;
			return json(obj("code", 1, "data", obj("uid", uid, "username", username,
					"sessionID", UUID.randomUUID().toString().replace("-", ""), "timestamp", time,
					"sign", md5(uid + username + time + appkey), "partner", partner, "partner_uid", partnerUid,
					"partnerCode", "p" + partner, "partnerName", "partner " + partner, "isNewUser", isNew ? "1" : "0")));
		} else if (path.equals("/pay/order")) {
			String orderid = "SP" + time + String.format("%04d", splusOrders.size() + 1);
			splusOrders.put(orderid, p);
			return json(obj("code", 1, "orderid", orderid, "submit_time", time,
					"sign", md5(orderid + time + appkey), "data", obj("productName", p.get("productName"),
							"productId", p.get("productId"), "partner", partner, "partnerCode", "p" + partner)));
		} else if (path.equals("/user/role") || path.equals("/user/upLevel") || path.equals("/statistics/onlineTime")
				|| path.equals("/user/life") || path.equals("/log/client")) {
			return json(obj("code", 1));
		}
		return null;
	}

	/** The play800 server: answers are {"data":"<JSON text>"}. */
	private static synchronized String play800(String path, Map<String, String> p) {
		String site = keys.getProperty("play800.site");
		boolean signed = site.equals(p.get("site"))
				&& md5(site + p.get("time") + keys.getProperty("play800.key")).equals(p.get("sign"));
		Map<String, Object> data;
		if (path.equals("/sdk_callback/verifysession")) {
			String uid = field(p.get("data"), "uid"), token = field(p.get("data"), "token");
			if (!site.equals(p.get("site"))) {
				data = obj("msg", "unknown site " + p.get("site"));
			} else if (uid == null || token == null) {
				data = obj("msg", "data has no uid and token");
			} else {
				data = obj("msg", "ok", "uid", uid, "channel", p.get("channel"));
			}
		} else if (!path.equals("/sdk/createorder") && !path.equals("/sdk/checkpaysuccess")
				&& !path.equals("/sdk/token")) {
			return null;
		} else if (!signed) {
			data = obj("msg", "bad site or sign");
		} else if (path.equals("/sdk/createorder")) {
			String orderId = p.get("orderId");
			play800Orders.put(orderId, p);
			data = obj("msg", "ok", "orderId", orderId, "amount", p.get("amount"));
		} else if (path.equals("/sdk/checkpaysuccess")) {
			String orderid = p.get("orderid");
			data = play800Orders.containsKey(orderid) ? obj("msg", "ok", "orderid", orderid)
					: obj("msg", "no order " + orderid);
		} else {
			String code = p.get("code");
			data = code == null || code.isEmpty() ? obj("msg", "no code")
					: obj("msg", "ok", "uid", "p8" + md5(code).substring(0, 10),
							"token", md5(code + keys.getProperty("play800.key")));
		}
		return json(obj("data", json(data)));
	}

	private static void parse(String form, Map<String, String> into) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	/** The value of a string or number field of a JSON object text, or null. */
	private static String field(String json, String name) {
		if (json == null || !json.trim().startsWith("{") || !json.trim().endsWith("}")) {
			return null;
		}
		Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"([^\"]+)\"|(-?[0-9][0-9.]*))").matcher(json);
		return m.find() ? (m.group(2) != null ? m.group(2) : m.group(3)) : null;
	}

	private static String cat(Map<String, String> p, String... names) {
		StringBuilder sb = new StringBuilder();
		for (String name : names) {
			sb.append(p.get(name));
		}
		return sb.toString();
	}

	private static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	/** JSON text of a map: numbers as they are, maps nested, everything else as strings. */
	@SuppressWarnings("unchecked")
	private static String json(Map<String, Object> m) {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : m.entrySet()) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append(quote(e.getKey())).append(':');
			Object v = e.getValue();
			sb.append(v instanceof Number ? v.toString()
					: v instanceof Map ? json((Map<String, Object>) v) : quote(String.valueOf(v)));
		}
		return sb.append('}').toString();
	}

	private static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.append('"').toString();
	}

	private static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, d));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
