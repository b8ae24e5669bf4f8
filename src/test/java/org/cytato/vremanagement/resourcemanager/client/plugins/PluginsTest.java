/*
 * Tests two client plugins. BinderPlugin.convert turns Resource Manager service faults into client
 * exceptions. ReportingPlugin resolves an endpoint reference to a JAX-WS stub and wraps a delegate
 * in an RMReportingLibrary.
 */
package org.cytato.vremanagement.resourcemanager.client.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.StringReader;

import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.vremanagement.resourcemanager.client.RMReportingLibrary;
import org.cytato.vremanagement.resourcemanager.client.exceptions.InvalidOptionsException;
import org.cytato.vremanagement.resourcemanager.client.exceptions.InvalidScopeException;
import org.cytato.vremanagement.resourcemanager.client.exceptions.NoSuchReportException;
import org.cytato.vremanagement.resourcemanager.client.exceptions.ResourcesCreationException;
import org.cytato.vremanagement.resourcemanager.client.exceptions.ResourcesRemovalException;
import org.cytato.vremanagement.resourcemanager.client.fws.RMReportingServiceJAXWSStubs;
import org.cytato.vremanagement.resourcemanager.client.fws.Types;
import org.junit.Test;

public class PluginsTest {

    /**
     * The converted exception must be exactly the expected class, not a subclass, and must keep
     * the original fault as its cause.
     */
    static void assertConverted(Class<?> expected, Exception fault) {
        Exception converted = new BinderPlugin().convert(fault, null);
        assertEquals(expected, converted.getClass());
        assertSame(fault, converted.getCause());
    }

    @Test
    public void convertMapsEachServiceFaultAndPassesOthersThrough() {
        assertConverted(InvalidScopeException.class, new Types.InvalidScopeFault("scope"));
        assertConverted(InvalidOptionsException.class, new Types.InvalidOptionsFault("options"));
        assertConverted(NoSuchReportException.class, new Types.NoSuchReportFault("report"));
        assertConverted(ResourcesCreationException.class, new Types.ResourcesCreationFault("creation"));
        assertConverted(ResourcesRemovalException.class, new Types.ResourcesRemovalFault("removal"));
        // An exception that is not a service fault is returned as the same instance, unwrapped.
        Exception other = new IllegalStateException("other");
        assertSame(other, new BinderPlugin().convert(other, null));
    }

    @Test
    public void reportingPluginResolvesABoundStubAndWrapsTheDelegate() throws Exception {
        String address = "http://localhost:9/wsrf/services/cytato/vremanagement/ResourceManager";
        // Builds a minimal WS-Addressing 1.0 reference that holds only an Address element.
        W3CEndpointReference epr = new W3CEndpointReference(new StreamSource(new StringReader(
                "<EndpointReference xmlns='http://www.w3.org/2005/08/addressing'><Address>" + address + "</Address></EndpointReference>")));
        ReportingPlugin plugin = new ReportingPlugin();

        RMReportingServiceJAXWSStubs stub = plugin.resolve(epr, null);
        // The stub's request context must carry the reference's address as its endpoint address,
        // which JAX-WS uses as the call target; the test sends no request.
        assertEquals(address, ((BindingProvider) stub).getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));

        // An empty anonymous delegate is enough for newProxy to return a library.
        RMReportingLibrary library = plugin.newProxy(new ProxyDelegate<RMReportingServiceJAXWSStubs>() {});
        assertNotNull(library);
    }
}
