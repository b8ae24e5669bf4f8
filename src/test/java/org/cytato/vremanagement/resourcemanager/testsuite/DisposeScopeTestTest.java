/*
 * Runs the DisposeScopeTest command-line client against a ServiceContainer started once for the
 * whole class, and checks what the client prints. startContainer must run first, because every
 * client test uses the shared url built from the port the server bound. stopContainer shuts the
 * server down once all tests finish. The last test uses the addressing locator on its own, with no
 * server call.
 */
package org.cytato.vremanagement.resourcemanager.testsuite;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.xml.rpc.ServiceException;

import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.vremanagement.resourcemanager.stubs.scontroller.service.ScopeControllerServiceAddressingLocator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import standin.ServiceContainer;

public class DisposeScopeTestTest {

    static HttpServer container;
    static String url;

    @BeforeClass
    public static void startContainer() throws Exception {
        container = ServiceContainer.start(0);
        // The port is read back from the running server rather than fixed, so the url always
        // points at the instance this class started.
        url = "http://localhost:" + container.getAddress().getPort() + "/wsrf/services/cytato/vremanagement/ResourceManager";
    }

    @AfterClass
    public static void stopContainer() {
        container.stop(0);
    }

    /**
     * System.out is swapped for an autoflushing buffer and restored in finally, so output stays
     * captured and the real stream comes back even when main throws. The first dispose test
     * expects the service's own report line in this capture, alongside the client's output.
     */
    static String run(String... args) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            DisposeScopeTest.main(args);
        } finally {
            System.setOut(saved);
        }
        return out.toString();
    }

    @Test
    public void disposeLogsTheReportID() {
        String out = run(url, "/cytato/testing");
        // (?s) lets .* span newlines, so the line may sit anywhere in the output. [-0-9a-f]{36}
        // fits a UUID such as 8-4-4-4-12 hex digits. With only two arguments no identity is sent,
        // so the report must read anonymous and unsecured.
        assertTrue(out, out.matches("(?s).*report [-0-9a-f]{36}: disposed scope /cytato/testing .* from an anonymous caller, unsecured.*"));
        assertTrue(out, out.matches("(?s).*Returned report ID: [-0-9a-f]{36}.*"));
    }

    @Test
    public void securedDisposeCarriesTheIdentityAndItsSettings() {
        // The third argument is the identity. The report must show it with PRIVACY authentication
        // and FULL delegation.
        String out = run(url, "/cytato/testing", "alice");
        assertTrue(out, out.contains("from alice, authentication PRIVACY, delegation FULL"));
        assertTrue(out, out.matches("(?s).*Returned report ID: [-0-9a-f]{36}.*"));
    }

    @Test
    public void addressingLocatorRejectsAReferenceWithoutUsableAddress() throws Exception {
        EndpointReferenceType reference = new EndpointReferenceType();
        // One reference is reused: the first pass has no address at all, the second a URN address.
        // fail throws an AssertionError, which the catch does not swallow, so a pass that returns
        // a port fails the test.
        for (String address : new String[] {null, "urn:scope-controller"}) {
            if (address != null) reference.setAddress(new AttributedURI(address));
            try {
                new ScopeControllerServiceAddressingLocator().getScopeControllerPortTypePort(reference);
                fail("no ServiceException for " + address);
            } catch (ServiceException expected) {
            }
        }
    }
}
