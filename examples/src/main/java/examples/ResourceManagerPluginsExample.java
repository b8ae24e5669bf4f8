/*
 * Wraps the single address argument in a WS-Addressing EndpointReference parsed from an XML
 * string, then calls show once for each Resource Manager plugin, pairing each with a fault of that
 * service. show prints the identifying values of the plugin, the stub it resolves, the proxy it
 * builds around an empty delegate, and what convert returns for the fault. Any exception from a
 * plugin call propagates out of main.
 */
package examples;

import java.io.StringReader;

import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.vremanagement.resourcemanager.client.fws.Types;
import org.cytato.vremanagement.resourcemanager.client.plugins.AbstractPlugin;
import org.cytato.vremanagement.resourcemanager.client.plugins.AdminPlugin;
import org.cytato.vremanagement.resourcemanager.client.plugins.BinderPlugin;
import org.cytato.vremanagement.resourcemanager.client.plugins.ControllerPlugin;
import org.cytato.vremanagement.resourcemanager.client.plugins.ReportingPlugin;

/**
 * Does the client framework's part with the Resource Manager's four plugins: for each, prints its
 * name and namespace, resolves a stub at an endpoint reference to the given address, makes the
 * proxy with a delegate and converts one service fault.
 */
public class ResourceManagerPluginsExample {

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.out.println("Usage: java examples.ResourceManagerPluginsExample ADDRESS");
			System.exit(1);
		}
		// The address text is placed inside the Address element unchanged, so it must be valid XML
		// character data for the parse to succeed.
		W3CEndpointReference epr = new W3CEndpointReference(new StreamSource(new StringReader(
				"<EndpointReference xmlns='http://www.w3.org/2005/08/addressing'><Address>" + args[0] + "</Address></EndpointReference>")));
		show(new AdminPlugin(), epr, new Types.InvalidScopeFault("no scope /cytato/none"));
		show(new BinderPlugin(), epr, new Types.ResourcesCreationFault("no resource could be created"));
		show(new ControllerPlugin(), epr, new Types.ResourcesRemovalFault("no resource could be removed"));
		show(new ReportingPlugin(), epr, new Types.NoSuchReportFault("no report 42"));
	}

	/**
	 * S and P are taken from the plugin, so the delegate built here carries the stub type S of
	 * that plugin.
	 */
	static <S, P> void show(AbstractPlugin<S, P> plugin, W3CEndpointReference epr, Exception fault) throws Exception {
		System.out.println(plugin.name() + " (" + plugin.namespace() + ", " + plugin.serviceClass() + "/" + plugin.serviceName() + ")");
		System.out.println("  stub: " + plugin.resolve(epr, null));
		// An empty anonymous subclass compiles only because ProxyDelegate leaves no abstract
		// method to implement.
		System.out.println("  library: " + plugin.newProxy(new ProxyDelegate<S>() {}));
		System.out.println("  " + fault.getClass().getSimpleName() + " becomes " + plugin.convert(fault, null));
	}
}
