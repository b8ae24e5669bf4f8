/*
 * Holds the result of Container.undeploy for the wrapped Webapp; success stays false until
 * undeploy sets it after the manager call returns without an exception.
 */
package org.cytato.vremanagement.virtualplatform.tomcat;

import org.cytato.vremanagement.virtualplatform.model.UndeployedPackage;

public class UndeployedWebapp implements UndeployedPackage {

	private Webapp app;
	
	boolean success = false;


	public UndeployedWebapp(Webapp app) {

		this.app = app;
	}
	

	@Override
	public boolean isSuccess() {

		return success;
	}


	@Override
	public boolean verify() {

		return false;
	}

	
	@Override
	public org.cytato.vremanagement.virtualplatform.model.Package getSourcePackage() {
		
		return app;
	}
	
	public void setSuccess(boolean success) {
		this.success = success;
	}
}
