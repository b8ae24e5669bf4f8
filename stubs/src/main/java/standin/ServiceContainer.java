package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.server.AxisServer;
import org.cytato.common.core.contexts.CYTATORemotePortTypeContext;
import org.cytato.common.core.security.CYTATOSecurityManager;
import org.cytato.common.core.types.StringArray;
import org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.DisposeScopeParameters;
import org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.service.ResourceManagerServiceLocator;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesByServiceDataMessage;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesByServiceDataMessageScope;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesMessage;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesMessageScope;
import org.cytato.vremanagement.softwarerepository.stubs.ListServicePackagesMessage;
import org.cytato.vremanagement.softwarerepository.stubs.Store;
import org.cytato.vremanagement.softwarerepository.stubs.StoreItem;
import org.cytato.vremanagement.softwarerepository.stubs.service.SoftwareRepositoryServiceLocator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the WSRF service container (Globus WS-Core) that hosts the remote services, which is not
 * served: Axis's own engine inside the JDK's HTTP server, answering SOAP at
 * http://localhost:PORT/wsrf/services/... for the stand-in services of this folder. The service is the
 * last segment of the path; the caller's scope and security headers are handed to the service in the MessageContext.
 */
public class ServiceContainer {

    static final String SR = SoftwareRepositoryServiceLocator.NAMESPACE;
    static final String[] HEADERS = {CYTATORemotePortTypeContext.SCOPE_HEADER, CYTATOSecurityManager.IDENTITY_HEADER,
            CYTATOSecurityManager.AUTH_MODE_HEADER, CYTATOSecurityManager.DELEGATION_MODE_HEADER};

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.out.println("Usage: java standin.ServiceContainer PORT");
            System.exit(1);
        }
        start(Integer.parseInt(args[0]));
        System.out.println("Stand-in container serving http://localhost:" + args[0] + "/wsrf/services/");
    }

    public static HttpServer start(int port) throws IOException {
        String wsdd = "<deployment xmlns='http://xml.apache.org/axis/wsdd/' xmlns:java='http://xml.apache.org/axis/wsdd/providers/java'>"
                + service("SoftwareRepository", SoftwareRepository.class,
                        bean(SR, Store.class) + bean(SR, StoreItem.class) + bean(SR, ListScopedPackagesMessage.class)
                        + bean(SR, ListScopedPackagesByServiceDataMessage.class) + bean(SR, ListServicePackagesMessage.class)
                        + bean(SoftwareRepositoryServiceLocator.TYPES_NAMESPACE, StringArray.class)
                        + enumeration(ListScopedPackagesMessageScope.getTypeDesc().getXmlType().getLocalPart(), ListScopedPackagesMessageScope.class)
                        + enumeration(ListScopedPackagesByServiceDataMessageScope.getTypeDesc().getXmlType().getLocalPart(), ListScopedPackagesByServiceDataMessageScope.class))
                + service("ResourceManager", ResourceManager.class, bean(ResourceManagerServiceLocator.NAMESPACE, DisposeScopeParameters.class))
                + "</deployment>";
        final AxisServer axis = new AxisServer(new XMLStringProvider(wsdd));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/wsrf/services/", exchange -> handle(axis, exchange));
        server.start();
        return server;
    }

    private static String service(String name, Class<?> implementation, String mappings) {
        return "<service name='" + name + "' provider='java:RPC'><parameter name='className' value='" + implementation.getName()
                + "'/><parameter name='allowedMethods' value='*'/>" + mappings + "</service>";
    }

    private static String bean(String namespace, Class<?> type) {
        return "<beanMapping xmlns:ns='" + namespace + "' qname='ns:" + type.getSimpleName() + "' languageSpecificType='java:" + type.getName() + "'/>";
    }

    private static String enumeration(String localName, Class<?> type) {
        return "<typeMapping xmlns:ns='" + SR + "' qname='ns:" + localName + "' type='java:" + type.getName()
                + "' serializer='org.apache.axis.encoding.ser.EnumSerializerFactory' deserializer='org.apache.axis.encoding.ser.EnumDeserializerFactory'"
                + " encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'/>";
    }

    private static void handle(AxisServer axis, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        MessageContext mc = new MessageContext(axis);
        // Every request is read as a SOAP envelope, whatever its HTTP method, so a GET for ?wsdl
        // gets no WSDL here, whereas the real container answers it with the service's WSDL.
        mc.setRequestMessage(new Message(exchange.getRequestBody(), false, exchange.getRequestHeaders().getFirst("Content-Type"), null));
        for (String header : HEADERS)
            mc.setProperty(header, exchange.getRequestHeaders().getFirst(header));
        Message response;
        int status = 200;
        try {
            mc.setTargetService(path.substring(path.lastIndexOf('/') + 1));
            axis.invoke(mc);
            response = mc.getResponseMessage();
        } catch (AxisFault fault) {
            response = new Message(fault);
            status = 500;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            response.writeTo(body);
            exchange.getResponseHeaders().set("Content-Type", response.getContentType(mc.getSOAPConstants()));
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(status, body.size());
        exchange.getResponseBody().write(body.toByteArray());
        exchange.close();
    }
}
