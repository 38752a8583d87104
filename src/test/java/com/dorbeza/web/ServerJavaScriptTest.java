/*
 * Starts an embedded Jetty server whose ServerJavaScript servlet serves *.sjs files from a
 * temporary webapp. It checks that WEB-INF/sjs/initial.js is run so page.sjs can call its greet
 * function, that a missing page gives status 500, and that a later request still works after that
 * failure.
 */
package com.dorbeza.web;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ServerJavaScriptTest {

	@Test
	public void runsInitialJsThenThePageAndFailsAMissingPage(@TempDir Path webapp) throws Exception {
		Files.createDirectories(webapp.resolve("WEB-INF/sjs"));
		Files.writeString(webapp.resolve("WEB-INF/sjs/initial.js"),
				"function greet(name) { return 'Hello, ' + name + '!'; }");
		Files.writeString(webapp.resolve("page.sjs"),
				"response.getWriter().print(greet(request.getParameter('name')));");

		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// No port is set, so the real one is read back with getLocalPort after start.
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.setResourceBase(webapp.toString());
		context.addServlet(ServerJavaScript.class, "*.sjs");
		server.setHandler(context);
		server.start();
		try {
			String base = "http://127.0.0.1:" + connector.getLocalPort();
			assertEquals("Hello, Ann!", get(base + "/page.sjs?name=Ann"));
			assertEquals(500, send(base + "/missing.sjs").statusCode());
			// Repeating the page after the 500 shows a failed request leaves the servlet able to
			// serve.
			assertEquals("Hello, Bo!", get(base + "/page.sjs?name=Bo"));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop();
		}
	}

	private static String get(String url) throws Exception {
		return send(url).body();
	}

	private static HttpResponse<String> send(String url) throws Exception {
		// A fresh client is made per call, and the body is decoded as UTF-8.
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
				HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
	}
}
