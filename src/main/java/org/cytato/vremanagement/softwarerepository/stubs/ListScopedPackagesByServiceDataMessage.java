/*
 * A request naming a service by class, name and version, together with a scope value. All four
 * fields start null and are set only through the setters.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class ListScopedPackagesByServiceDataMessage implements java.io.Serializable {
	private String serviceClass;
	private String serviceName;
	private String serviceVersion;
	/**
	 * The scope type is an enumeration that SoftwareRepositoryServiceLocator registers with enum
	 * serializer factories, not bean ones.
	 */
	private ListScopedPackagesByServiceDataMessageScope scope;

	public ListScopedPackagesByServiceDataMessage() {
	}

	public String getServiceClass() {
		return serviceClass;
	}

	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceVersion() {
		return serviceVersion;
	}

	public void setServiceVersion(String serviceVersion) {
		this.serviceVersion = serviceVersion;
	}

	public ListScopedPackagesByServiceDataMessageScope getScope() {
		return scope;
	}

	public void setScope(ListScopedPackagesByServiceDataMessageScope scope) {
		this.scope = scope;
	}
}
