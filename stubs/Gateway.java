// Stand-in for the gateway, a separate server this project does not hold:
// listens on port 8880 and prints the query (name, protocal, host, port) of each registration it receives.
// Run: java stubs/Gateway.java
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class Gateway {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(8880), 0);
		server.createContext("/", exchange -> {
			System.out.println(exchange.getRequestURI().getQuery());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}
}
