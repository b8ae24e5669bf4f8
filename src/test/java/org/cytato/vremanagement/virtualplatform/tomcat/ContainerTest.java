/*
 * Drives Container against a TomcatManager server started once, over a temporary webapps folder,
 * with user admin and password secret. startTomcat also writes shop.war, which webapp points every
 * Webapp at. container builds a client with the password to try, and status probes URLs to see
 * what the server really exposes after each step. The class-level folder rule keeps the webapps
 * folder and the war alive across all tests.
 */
package org.cytato.vremanagement.virtualplatform.tomcat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileFilter;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.cytato.vremanagement.virtualplatform.model.DeployedPackage;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import standin.TomcatManager;

public class ContainerTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static HttpServer tomcat;
    static String base;
    static File war;

    @BeforeClass
    public static void startTomcat() throws Exception {
        // These credentials must match the ones container sets; only the password "secret" is
        // accepted.
        tomcat = new TomcatManager("admin", "secret", folder.newFolder("webapps")).start(0);
        base = "http://localhost:" + tomcat.getAddress().getPort();
        war = folder.newFile("shop.war");
        // The war only has to exist as a file; its bytes are arbitrary.
        Files.write(war.toPath(), "war".getBytes());
    }

    @AfterClass
    public static void stopTomcat() {
        tomcat.stop(0);
    }

    static Container container(String password) throws Exception {
        Container container = new Container();
        container.setUser("admin");
        container.setPassword(password);
        container.setBaseURL(new URL(base));
        return container;
    }

    static Webapp webapp(String path) {
        Webapp webapp = new Webapp();
        webapp.setFile(war);
        webapp.setTargetPath(path);
        webapp.setDescription("shop");
        // One entrypoint has a leading slash and one does not. The deploy test expects both joined
        // under the target path, after the webapp's own URL.
        webapp.setEntrypoints(Arrays.asList("svc", "/api"));
        return webapp;
    }

    static int status(String url) throws Exception {
        // getResponseCode returns 4xx codes instead of throwing, so a missing path reads as 404.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    @Test
    public void deployDeactivateActivateUndeploy() throws Exception {
        Container container = container("secret");
        Webapp webapp = webapp("shop");
        // The steps must run in this order, because each one changes the server state the next
        // check relies on. The final activate must throw, because the webapp is gone by then.
        assertTrue(container.isAvailable());

        DeployedPackage deployed = container.deploy(webapp);
        assertTrue(deployed.isSuccess());
        assertArrayEquals(new String[] {base + "/shop", base + "/shop/svc", base + "/shop/api"}, deployed.getEndpoints());
        assertEquals(200, status(base + "/shop/svc"));

        assertTrue(container.deactivate(webapp));
        assertEquals(404, status(base + "/shop"));
        assertTrue(container.activate(webapp));
        assertEquals(200, status(base + "/shop"));

        assertTrue(container.undeploy(webapp).isSuccess());
        assertEquals(404, status(base + "/shop"));
        try {
            container.activate(webapp);
            fail("started an undeployed webapp");
        } catch (Exception expected) {
        }
    }

    @Test
    public void wrongPasswordMakesDeployThrow() throws Exception {
        try {
            // After the rejected deploy, the target path must still answer 404, which shows
            // nothing reached the server.
            container("wrong").deploy(webapp("/intruder"));
            fail("deployed with a wrong password");
        } catch (Exception expected) {
        }
        assertEquals(404, status(base + "/intruder"));
    }

    @Test
    public void notAvailableWhenNothingListens() throws Exception {
        Container container = new Container();
        // The socket only reserves a free port and is closed before isAvailable runs, so nothing
        // listens at the base URL.
        try (ServerSocket socket = new ServerSocket(0)) {
            container.setBaseURL(new URL("http://localhost:" + socket.getLocalPort()));
        }
        assertFalse(container.isAvailable());
    }

    @Test
    public void acceptsExistingWarFilesOnly() throws Exception {
        // The filter must accept the existing war and reject both a war that does not exist and an
        // existing non-war file.
        FileFilter filter = new Container().getAcceptedFilesFilter();
        assertTrue(filter.accept(war));
        assertFalse(filter.accept(new File(folder.getRoot(), "missing.war")));
        assertFalse(filter.accept(folder.newFile("notes.txt")));
    }
}
