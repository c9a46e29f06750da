/*
 * Stand-in for the temple's web service, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers GET with the file under FOLDER at the request's path, and 404 for a path
 * the folder lacks. The app keeps its own URLs and reaches it through the JVM's http.proxyHost and
 * http.proxyPort. Run: java stubs/TempleService.java PORT FOLDER (PORT 0 picks a free one); it
 * prints the port it listens on.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class TempleService {

	public static void main(String[] args) throws Exception {
		Path folder = Path.of(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
			byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		server.start();
		System.out.println("TempleService listening on " + server.getAddress().getPort());
	}
}
