/*
 * Holds one Store entry: the service's class, name and version, a URL, a description and an array
 * of scope strings. Each property is a plain getter/setter pair.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class StoreItem implements java.io.Serializable {
	private String serviceClass;
	private String serviceName;
	private String serviceVersion;
	/**
	 * The field is named URL, so the bean accessors are getURL and setURL.
	 */
	private String URL;
	private String description;
	/**
	 * setScopes keeps the caller's array and getScopes returns that same array, so later changes
	 * to it show through the item.
	 */
	private String[] scopes;

	public StoreItem() {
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

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String[] getScopes() {
		return scopes;
	}

	public void setScopes(String[] scopes) {
		this.scopes = scopes;
	}
}
