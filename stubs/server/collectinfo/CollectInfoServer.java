/*
 * Stand-in for the game's collectInfo API, which can't be had here: on the JDK's own HTTP server, a POST to
 * /gameapi/collectInfo with a JSON body keeps its registerId under its plat and answers {"status":1}, or
 * {"status":0} when registerId is missing. Run: java stubs/server/collectinfo/CollectInfoServer.java PORT; the
 * channel reaches it unchanged with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
package collectinfo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CollectInfoServer {
	private final HttpServer server;
	private final Map<String, String> registerIds = new ConcurrentHashMap<>();
	private final AtomicInteger posts = new AtomicInteger();

	public CollectInfoServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/gameapi/collectInfo", this::collectInfo);
		server.start();
	}

	private void collectInfo(HttpExchange exchange) throws IOException {
		if (!"POST".equals(exchange.getRequestMethod())) {
			exchange.sendResponseHeaders(405, -1);
			exchange.close();
			return;
		}
		posts.incrementAndGet();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String registerId = field(body, "registerId");
		int status = 0;
		if (registerId != null) {
			String plat = field(body, "plat");
			registerIds.put(plat == null ? "" : plat, registerId);
			status = 1;
		}
		byte[] answer = ("{\"status\":" + status + "}").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	/** The string value of a top-level field of a flat JSON object, or null. */
	private static String field(String json, String name) {
		Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
		return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : null;
	}

	public String registerId(String plat) {
		return registerIds.get(plat);
	}

	public int posts() {
		return posts.get();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		CollectInfoServer server = new CollectInfoServer(Integer.parseInt(args[0]));
		System.out.println("collectInfo stand-in on 127.0.0.1:" + server.port());
	}
}
