/*
 * Declares one hook for adjusting a SimpleQuery it is given.
 */
package org.cytato.vremanagement.executor.client.plugins.query.filter;

import org.cytato.resources.discovery.client.queries.api.SimpleQuery;

public interface ServiceEndpointFilter {
	
	/**
	 * Returns void, so implementations must change the passed query itself.
	 */
	public void filter(SimpleQuery query);
	
}
