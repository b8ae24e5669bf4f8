/*
 * Plugin for the binder interface of the Resource Manager. resolve turns an endpoint reference
 * into a binder stub through StubFactory and Constants.rm_binder, and newProxy hands the delegate
 * over that stub to a fresh RMBinderLibrary; service class, service name and fault mapping are
 * inherited.
 */
package org.cytato.vremanagement.resourcemanager.client.plugins;

import javax.xml.ws.EndpointReference;

import org.cytato.common.clients.config.ProxyConfig;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.clients.stubs.jaxws.StubFactory;
import org.cytato.vremanagement.resourcemanager.client.Constants;
import org.cytato.vremanagement.resourcemanager.client.RMBinderLibrary;
import org.cytato.vremanagement.resourcemanager.client.fws.RMBinderServiceJAXWSStubs;

/**
 * Plugin for the binder interface of the Resource Manager.
 *
 *@see RMBinderLibrary
 */
public class BinderPlugin extends AbstractPlugin<RMBinderServiceJAXWSStubs, RMBinderLibrary> {

	/**
	 * Constructor.
	 */
	public BinderPlugin() {
		super("cytato/vremanagement/resourcemanager/binder");
	}
	
	/**
	 * config is ignored; the stub is bound only to the given endpoint reference.
	 */
	public RMBinderServiceJAXWSStubs resolve(EndpointReference epr, ProxyConfig<?,?> config) throws Exception {
		return StubFactory.stubFor(Constants.rm_binder).at(epr);
	}
	
	public RMBinderLibrary newProxy(ProxyDelegate<RMBinderServiceJAXWSStubs> delegate) {
		return new RMBinderLibrary(delegate);
	}

	/**
	 * Returns the namespace URI, a different string from the slash-separated name passed to the
	 * constructor.
	 */
	public String namespace() {
		return "http://cytato-system.org/namespaces/vremanagement/resourcemanager/binder";
	}
	
}
