/*
 * Holds the result of a Container deploy: every package descriptor is delegated to the wrapped
 * Webapp, and the deployment outcome is added on top. Container sets the endpoints and success
 * only after the manager deploy succeeds.
 */
package org.cytato.vremanagement.virtualplatform.tomcat;

import java.io.File;
import java.util.Properties;

import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.vremanagement.virtualplatform.model.DeployedPackage;

public class DeployedWebapp implements DeployedPackage {

	private Webapp app;
	/**
	 * The empty default means getEndpoints returns an empty array, not null, before setEndpoints
	 * is called.
	 */
	private String endpoints[] = new String[0];
	private boolean success = false;	
	
	
	public DeployedWebapp(Webapp app) {
		
		this.app = app;
		
	}
	
	
	@Override
	public String getName() {
	
		return app.getName();
	}

	@Override
	public String getTargetPlatform() {
		
		return app.getTargetPlatform();
	}

	@Override
	public String getServiceName() {

		return app.getServiceName();
	}

	@Override
	public String getServiceClass() {

		return app.getServiceClass();
	}

	@Override
	public CYTATOScope getScope() {
		
		return app.getScope();
	}

	@Override
	public File getFolder() {
		
		return app.getFolder();
	}

	@Override
	public Properties getPropeties() {

		return app.getPropeties();
	}

	@Override
	public String getProfile() {
		
		return app.getProfile();
	}

	@Override
	public boolean isSuccess() {

		return success;
	}


	public void setSuccess(boolean success) {
		this.success = success;
	}


	@Override
	public boolean verify() {
		
		return false;
	}


	@Override
	public org.cytato.vremanagement.virtualplatform.model.Package getSourcePackage() {
		
		// Returns the same Webapp instance given to the constructor.
		return app;
	}


	@Override
	public String[] getEndpoints() {
		return endpoints;
	}
	
	
	public void setEndpoints(String[] endpoints) {
		this.endpoints = endpoints;
	}


}
