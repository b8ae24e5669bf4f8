/*
 * Stores a list of archive URLs once through StoreTest, then runs the listing clients against the
 * same repository and checks their printed output. storeArchives serves the list from a second
 * local HttpServer and has StoreTest write its report to a temporary file. That file's text is
 * kept in the static report, which idOf searches, so every test depends on this setup having run.
 * Each client run swaps System.out so its printed output can be inspected.
 */
package org.cytato.vremanagement.softwarerepository.stubs.testsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import standin.ServiceContainer;

public class SoftwareRepositoryClientsTest {

    /**
     * The five URLs probe StoreTest's selection: a plain service archive, a second one in another
     * version, one with a capitalised marker, one with no version, and one without the
     * servicearchive marker at all.
     */
    static final String ARCHIVE = "http://build.example/SoftwareRepository-servicearchive-7.1.3-2.tar.gz";
    static final String OTHER_ARCHIVE = "http://build.example/ResourceManager-servicearchive-7.2.0-1.tar.gz";
    static final String CASED_ARCHIVE = "http://build.example/Executor-ServiceArchive-7.3.0-1.tar.gz";
    static final String BARE_ARCHIVE = "http://build.example/Executor-servicearchive";
    static final String NOT_ARCHIVE = "http://build.example/ResourceManager-docs-7.2.0-1.tar.gz";

    static HttpServer container, listServer;
    static String epr, report;

    @BeforeClass
    public static void storeArchives() throws Exception {
        container = ServiceContainer.start(0);
        epr = "http://localhost:" + container.getAddress().getPort() + "/wsrf/services/cytato/vremanagement/softwarerepository/SoftwareRepository";
        // Port 0 lets the system pick a free port, which is read back when the list URL is built.
        listServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        listServer.createContext("/packages.txt", exchange -> {
            byte[] list = (ARCHIVE + "\n" + NOT_ARCHIVE + "\n" + CASED_ARCHIVE + "\n" + BARE_ARCHIVE + "\n" + OTHER_ARCHIVE + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, list.length);
            exchange.getResponseBody().write(list);
            exchange.close();
        });
        listServer.start();
        File reportFile = File.createTempFile("report", ".xml");
        // StoreTest takes the repository address, the list URL, the report path and the scope, in
        // that order. Its console output is captured and dropped.
        run(() -> StoreTest.main(new String[] {epr, "http://localhost:" + listServer.getAddress().getPort() + "/packages.txt", reportFile.getPath(), "/cytato/testing"}));
        report = new String(Files.readAllBytes(reportFile.toPath()), StandardCharsets.UTF_8);
        // The report text is already in memory, so the file is no longer needed.
        reportFile.delete();
    }

    @AfterClass
    public static void stop() {
        container.stop(0);
        listServer.stop(0);
    }

    static String run(Runnable program) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            program.run();
        } finally {
            System.setOut(saved);
        }
        return out.toString();
    }

    static String idOf(String archive) {
        // Finds the ID attribute on the same line as the given URL. [^\n]* keeps the match within
        // one line, and Pattern.quote makes the dots in the URL literal. For example, a line
        // ID="k1" ... URL="<ARCHIVE>" yields k1. The test fails if no such line exists.
        Matcher m = Pattern.compile("ID=\"([^\"]+)\"[^\n]*URL=\"" + Pattern.quote(archive) + "\"").matcher(report);
        assertTrue(report, m.find());
        return m.group(1);
    }

    @Test
    public void storeReportsTheServiceArchiveRowsOnly() {
        // The expected versions come from the URLs: 7.1.3-2 yields 7.1.3, the capitalised marker
        // is still accepted, and the bare archive gets an empty ServiceVersion.
        assertTrue(report, report.contains("ServiceVersion=\"7.1.3\" Scopes=\"/cytato/testing\" URL=\"" + ARCHIVE + "\""));
        assertTrue(report, report.contains("ServiceVersion=\"7.2.0\" Scopes=\"/cytato/testing\" URL=\"" + OTHER_ARCHIVE + "\""));
        assertFalse(report, report.contains(NOT_ARCHIVE));
        assertTrue(report, report.contains("ServiceVersion=\"7.3.0\" Scopes=\"/cytato/testing\" URL=\"" + CASED_ARCHIVE + "\""));
        assertTrue(report, report.contains("ServiceVersion=\"\" Scopes=\"/cytato/testing\" URL=\"" + BARE_ARCHIVE + "\""));
    }

    @Test
    public void listServicePackagesPrintsTheMatchingVersion() {
        // The arguments are address, class, name, version and scope. Only the 7.1.3 package may be
        // listed, so the 7.2.0 URL must be absent.
        String out = run(() -> ListServicePackagesTest.main(new String[] {epr, "Class", "Name", "7.1.3", "/cytato/testing"}));
        assertTrue(out, out.contains("ID=\"" + idOf(ARCHIVE) + "\""));
        assertFalse(out, out.contains(OTHER_ARCHIVE));
    }

    @Test
    public void listScopedPackagesByServiceDataSeesOnlyTheCallersScope() {
        String out = run(() -> ListScopedPackagesByServiceDataTest.main(new String[] {epr, "Class", "Name", "7.2.0", "/cytato/testing"}));
        assertTrue(out, out.contains("ID=\"" + idOf(OTHER_ARCHIVE) + "\""));
        // The same query issued from another scope must print no Package element at all.
        out = run(() -> ListScopedPackagesByServiceDataTest.main(new String[] {epr, "Class", "Name", "7.2.0", "/cytato/elsewhere"}));
        assertFalse(out, out.contains("<Package"));
    }

    @Test
    public void listScopedPackagesPrintsThePackageStoredUnderTheID() {
        String out = run(() -> ListScopedPackagesTest.main(new String[] {epr, idOf(ARCHIVE), "/cytato/testing"}));
        assertTrue(out, out.contains(ARCHIVE));
        // Splitting on the tag gives one more piece than there are tags; for example, "a<Package
        // b" splits into 2 pieces, which counts as 1 package.
        assertEquals(out, 1, out.split("<Package").length - 1);
    }

    @Test
    public void wrongArgumentCountPrintsUsage() {
        // A single argument is too few, so the client must print its usage text first.
        String out = run(() -> ListScopedPackagesTest.main(new String[] {epr}));
        assertTrue(out, out.startsWith("Usage:"));
    }
}
