package org.cytato.vremanagement.resourcemanager.client;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.vremanagement.resourcemanager.client.fws.RMControllerServiceJAXWSStubs;

/**
 * Client library of the Resource Manager's controller interface, calling through its delegate.
 */
public class RMControllerLibrary {

	private final ProxyDelegate<RMControllerServiceJAXWSStubs> delegate;

	public RMControllerLibrary(ProxyDelegate<RMControllerServiceJAXWSStubs> delegate) {
		this.delegate = delegate;
	}
}
