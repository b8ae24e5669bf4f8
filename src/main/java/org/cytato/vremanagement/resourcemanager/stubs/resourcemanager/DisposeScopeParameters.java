/*
 * Carries the scope string of a disposal request; its no-argument constructor and getter/setter
 * pair suit Axis's bean serializers.
 */
package org.cytato.vremanagement.resourcemanager.stubs.resourcemanager;

/**
 * The scope to dispose.
 */
public class DisposeScopeParameters implements java.io.Serializable {
	private String scope;

	public DisposeScopeParameters() {
	}

	public DisposeScopeParameters(String scope) {
		this.scope = scope;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}
}
