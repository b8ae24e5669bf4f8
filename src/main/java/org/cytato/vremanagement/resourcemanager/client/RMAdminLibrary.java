package org.cytato.vremanagement.resourcemanager.client;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.vremanagement.resourcemanager.client.fws.RMAdminServiceJAXWSStubs;

/**
 * Client library of the Resource Manager's admin interface, calling through its delegate.
 */
public class RMAdminLibrary {

	private final ProxyDelegate<RMAdminServiceJAXWSStubs> delegate;

	public RMAdminLibrary(ProxyDelegate<RMAdminServiceJAXWSStubs> delegate) {
		this.delegate = delegate;
	}
}
