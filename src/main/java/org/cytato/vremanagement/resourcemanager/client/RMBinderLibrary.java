package org.cytato.vremanagement.resourcemanager.client;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.vremanagement.resourcemanager.client.fws.RMBinderServiceJAXWSStubs;

/**
 * Client library of the Resource Manager's binder interface, calling through its delegate.
 */
public class RMBinderLibrary {

	private final ProxyDelegate<RMBinderServiceJAXWSStubs> delegate;

	public RMBinderLibrary(ProxyDelegate<RMBinderServiceJAXWSStubs> delegate) {
		this.delegate = delegate;
	}
}
