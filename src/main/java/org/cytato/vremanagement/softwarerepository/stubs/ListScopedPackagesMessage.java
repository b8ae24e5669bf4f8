/*
 * A request naming a service by a single ID plus a scope value. The by-service-data message uses
 * class, name and version instead.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class ListScopedPackagesMessage implements java.io.Serializable {
	private String serviceID;
	private ListScopedPackagesMessageScope scope;

	public ListScopedPackagesMessage() {
	}

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public ListScopedPackagesMessageScope getScope() {
		return scope;
	}

	public void setScope(ListScopedPackagesMessageScope scope) {
		this.scope = scope;
	}
}
