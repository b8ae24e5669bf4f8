/*
 * Plugin for the administration interface of the Resource Manager. resolve asks StubFactory for a
 * stub of the Constants.rm_admin value bound to the given endpoint reference, and newProxy wraps
 * the delegate that holds such a stub in an RMAdminLibrary. Naming and fault conversion come from
 * AbstractPlugin.
 */
package org.cytato.vremanagement.resourcemanager.client.plugins;

import javax.xml.ws.EndpointReference;

import org.cytato.common.clients.config.ProxyConfig;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.clients.stubs.jaxws.StubFactory;
import org.cytato.vremanagement.resourcemanager.client.Constants;
import org.cytato.vremanagement.resourcemanager.client.RMAdminLibrary;
import org.cytato.vremanagement.resourcemanager.client.fws.RMAdminServiceJAXWSStubs;

/**
 * Plugin for the administration interface of the Resource Manager.
 *
 *@see RMAdminLibrary
 */
public class AdminPlugin extends AbstractPlugin<RMAdminServiceJAXWSStubs, RMAdminLibrary> {

	/**
	 * Constructor.
	 */
	public AdminPlugin() {
		super("cytato/vremanagement/resourcemanager/administration");
	}
	
	/**
	 * config is not read; the endpoint reference alone decides where the returned stub points.
	 */
	public RMAdminServiceJAXWSStubs resolve(EndpointReference epr, ProxyConfig<?,?> config) throws Exception {
		return StubFactory.stubFor(Constants.rm_admin).at(epr);
	}
	
	/**
	 * Builds a new library on each call and shares nothing between proxies.
	 */
	public RMAdminLibrary newProxy(ProxyDelegate<RMAdminServiceJAXWSStubs> delegate) {
		return new RMAdminLibrary(delegate);
	}

	public String namespace() {
		return "http://cytato-system.org/namespaces/vremanagement/resourcemanager/administration";
	}
}
