/*
 * Plugin for the reporting interface of the Resource Manager. resolve builds a stub from
 * Constants.rm_reporting at the given endpoint reference, and newProxy wraps the delegate over
 * that stub in an RMReportingLibrary. The inherited convert turns a NoSuchReportFault into a
 * NoSuchReportException.
 */
package org.cytato.vremanagement.resourcemanager.client.plugins;

import javax.xml.ws.EndpointReference;

import org.cytato.common.clients.config.ProxyConfig;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.clients.stubs.jaxws.StubFactory;
import org.cytato.vremanagement.resourcemanager.client.Constants;
import org.cytato.vremanagement.resourcemanager.client.RMReportingLibrary;
import org.cytato.vremanagement.resourcemanager.client.fws.RMReportingServiceJAXWSStubs;

/**
 * Plugin for the reporting interface of the Resource Manager.
 *
 *@see RMReportingLibrary
 */
public class ReportingPlugin extends AbstractPlugin<RMReportingServiceJAXWSStubs, RMReportingLibrary> {

	/**
	 * Constructor.
	 */
	public ReportingPlugin() {
		super("cytato/vremanagement/resourcemanager/reporting");
	}
	
	/**
	 * config is not read; the endpoint reference alone decides where the stub points.
	 */
	public RMReportingServiceJAXWSStubs resolve(EndpointReference epr, ProxyConfig<?,?> config) throws Exception {
		return StubFactory.stubFor(Constants.rm_reporting).at(epr);
	}

	/**
	 * Creates a new library for every delegate it receives.
	 */
	public RMReportingLibrary newProxy(ProxyDelegate<RMReportingServiceJAXWSStubs> delegate) {
		return new RMReportingLibrary(delegate);
	}

	public String namespace() {
		return "http://cytato-system.org/namespaces/vremanagement/resourcemanager/reporting";
	}
}
