/*
 * Starts the application once, then after a pause opens an HTTP server on port 18880 that puts
 * each request's query string into a shared queue. One test reads the body served at
 * /Pgtest/test1, and the other waits for a registration query to arrive.
 */
package com.example.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The program's environment (enKey, PORT, NAME, GATEWAY_PORT) is set in the pom's surefire configuration.
class ApplicationTest {
	/**
	 * Filled by the server's handler thread and drained by the test thread, so it needs a
	 * thread-safe queue.
	 */
	static BlockingQueue<String> registrations = new LinkedBlockingQueue<>();

	@BeforeAll
	static void start() throws Exception {
		Application.main(new String[0]);
		// The gateway comes up after the first registration attempt has failed.
		Thread.sleep(1000);
		HttpServer gateway = HttpServer.create(new InetSocketAddress(18880), 0);
		gateway.createContext("/", exchange -> {
			registrations.add(exchange.getRequestURI().getQuery());
			// A length of -1 sends a 200 with no body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		gateway.start();
	}

	@Test
	void test1AnswersEnKey() throws Exception {
		assertEquals("test-key", new String(new URL("http://localhost:21099/Pgtest/test1").openStream().readAllBytes()));
	}

	@Test
	void registersWithGateway() throws Exception {
		// poll returns null after five seconds, so a missing registration fails the assertion
		// instead of hanging.
		assertEquals("name=test&protocal=http&host=iparking-java&port=21099", registrations.poll(5, TimeUnit.SECONDS));
	}
}
