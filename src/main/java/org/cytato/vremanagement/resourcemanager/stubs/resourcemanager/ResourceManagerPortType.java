package org.cytato.vremanagement.resourcemanager.stubs.resourcemanager;

/**
 * The Resource Manager port, with the operation that is called here.
 */
public interface ResourceManagerPortType extends java.rmi.Remote {
/**
* Dispose the scope. Return the ID of the report of the disposal.
*/
	public String disposeScope(DisposeScopeParameters parameters) throws java.rmi.RemoteException;
}
