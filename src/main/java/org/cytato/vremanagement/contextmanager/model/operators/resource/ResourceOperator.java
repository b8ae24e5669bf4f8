/*
 * Callbacks fired when a named resource is added to or removed from a host.
 */
package org.cytato.vremanagement.contextmanager.model.operators.resource;

import org.cytato.vremanagement.contextmanager.model.operators.OperationParameters;

public interface ResourceOperator 
{
	/**
	 * The parameters object holds no data, as OperationParameters declares no members.
	 */
	public void onResourceAdd(String resourceName,String host,OperationParameters parameters);
	public void onResourceRemove(String resourceName,String host,OperationParameters parameters);

}
