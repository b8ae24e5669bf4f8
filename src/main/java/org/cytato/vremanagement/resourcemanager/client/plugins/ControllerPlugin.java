/*
 * Plugin for the scope controller interface of the Resource Manager. resolve builds a stub from
 * Constants.rm_controller at the given endpoint reference, and newProxy wraps the delegate around
 * that stub in an RMControllerLibrary; everything else, including fault conversion, comes from
 * AbstractPlugin.
 */
package org.cytato.vremanagement.resourcemanager.client.plugins;

import javax.xml.ws.EndpointReference;

import org.cytato.common.clients.config.ProxyConfig;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.clients.stubs.jaxws.StubFactory;
import org.cytato.vremanagement.resourcemanager.client.Constants;
import org.cytato.vremanagement.resourcemanager.client.RMControllerLibrary;
import org.cytato.vremanagement.resourcemanager.client.fws.RMControllerServiceJAXWSStubs;

/**
 * Plugin for the scope controller interface of the Resource Manager.
 *
 *@see RMControllerLibrary
 */
public class ControllerPlugin extends AbstractPlugin<RMControllerServiceJAXWSStubs, RMControllerLibrary> {

	/**
	 * Constructor.
	 */
	public ControllerPlugin() {
		super("cytato/vremanagement/resourcemanager/scopecontroller");
	}
	
	/**
	 * config is not read; only epr decides where the stub points.
	 */
	public RMControllerServiceJAXWSStubs resolve(EndpointReference epr, ProxyConfig<?,?> config) throws Exception {
		return StubFactory.stubFor(Constants.rm_controller).at(epr);
	}
	
	/**
	 * Creates a new library for every delegate it receives.
	 */
	public RMControllerLibrary newProxy(ProxyDelegate<RMControllerServiceJAXWSStubs> delegate) {
		return new RMControllerLibrary(delegate);
	}

	/**
	 * Namespace URI for this interface; it ends in controller, while the plugin name ends in
	 * scopecontroller.
	 */
	public String namespace() {
		return "http://cytato-system.org/namespaces/vremanagement/resourcemanager/controller";
	}
	
}
