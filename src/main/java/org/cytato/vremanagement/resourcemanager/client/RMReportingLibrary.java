package org.cytato.vremanagement.resourcemanager.client;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.vremanagement.resourcemanager.client.fws.RMReportingServiceJAXWSStubs;

/**
 * Client library of the Resource Manager's reporting interface, calling through its delegate.
 */
public class RMReportingLibrary {

	private final ProxyDelegate<RMReportingServiceJAXWSStubs> delegate;

	public RMReportingLibrary(ProxyDelegate<RMReportingServiceJAXWSStubs> delegate) {
		this.delegate = delegate;
	}
}
