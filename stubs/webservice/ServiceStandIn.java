// Stands in for the app's web services (R.string.ad_url, currency_api_, support_url) on this machine.
// Run: java stubs/webservice/ServiceStandIn.java [port]   (default 8089, bound to 127.0.0.1)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceStandIn {

	private static Path dir;
	private static int port;

	public static void main(String[] args) throws Exception {
		port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		// The data files sit beside this source file.
		dir = Path.of(ServiceStandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/ads", ServiceStandIn::ads);
		server.createContext("/currency", ServiceStandIn::currency);
		server.createContext("/support", ServiceStandIn::support);
		server.createContext("/img/", ServiceStandIn::img);
		server.start();
		System.out.println("ServiceStandIn on http://127.0.0.1:" + port + " serving " + dir);
	}

	// ads.tsv: package <tab> image file name, one app a line.
	private static void ads(HttpExchange ex) throws IOException {
		StringBuilder data = new StringBuilder();
		for (String[] f : rows("ads.tsv")) {
			if (data.length() > 0)
				data.append(',');
			data.append("{\"url\":\"https://play.google.com/store/apps/details?id=").append(f[0])
					.append("\",\"androidImg\":\"http://127.0.0.1:").append(port).append("/img/").append(f[1]).append("\"}");
		}
		send(ex, "application/json", ("{\"success\":\"1\",\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8));
	}

	// rates.tsv: currency code <tab> units per 1 USD, one currency a line.
	private static void currency(HttpExchange ex) throws IOException {
		StringBuilder quotes = new StringBuilder();
		for (String[] f : rows("rates.tsv")) {
			if (quotes.length() > 0)
				quotes.append(',');
			quotes.append("\"USD").append(f[0]).append("\":").append(f[1]);
		}
		send(ex, "application/json", ("{\"success\":true,\"quotes\":{" + quotes + "}}").getBytes(StandardCharsets.UTF_8));
	}

	// Prints the form fields of each support request on one line; the app only waits for an answer.
	private static void support(HttpExchange ex) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		Charset cs = type != null && type.contains("charset=")
				? Charset.forName(type.substring(type.indexOf("charset=") + 8).trim()) : StandardCharsets.ISO_8859_1;
		String body = new String(ex.getRequestBody().readAllBytes(), cs);
		Map<String, String> fields = new LinkedHashMap<>();
		for (String pair : body.split("&")) {
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			fields.put(URLDecoder.decode(key, cs), URLDecoder.decode(value, cs));
		}
		StringBuilder line = new StringBuilder("SUPPORT");
		for (Map.Entry<String, String> e : fields.entrySet())
			line.append(' ').append(e.getKey()).append('=').append(quote(e.getValue()));
		System.out.println(line);
		System.out.flush();
		send(ex, "application/json", "{\"success\":true}".getBytes(StandardCharsets.UTF_8));
	}

	// GET /img/<name> serves a PNG from this folder.
	private static void img(HttpExchange ex) throws IOException {
		Path file = dir.resolve(Path.of(ex.getRequestURI().getPath().substring(5)).getFileName().toString());
		if (!Files.isRegularFile(file)) {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		send(ex, "image/png", Files.readAllBytes(file));
	}

	private static List<String[]> rows(String name) throws IOException {
		return Files.readAllLines(dir.resolve(name)).stream()
				.filter(l -> !l.isBlank()).map(l -> l.trim().split("\t")).toList();
	}

	// Keeps the printed value on one line.
	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + '"';
	}

	private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getRequestBody().readAllBytes();
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}
}
