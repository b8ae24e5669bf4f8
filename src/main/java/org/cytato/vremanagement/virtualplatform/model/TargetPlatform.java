package org.cytato.vremanagement.virtualplatform.model;

import java.io.FileFilter;

/**
 * A platform that packages of type T are deployed to, activated on and undeployed from.
 */
public abstract class TargetPlatform<T extends Package> {

	public abstract DeployedPackage deploy(T resource) throws Exception;

	public abstract UndeployedPackage undeploy(T resource) throws Exception;

	public abstract boolean activate(T resource) throws Exception;

	public abstract boolean deactivate(T resource) throws Exception;

	public abstract PackageSet<T> list() throws Exception;

	public abstract String getPlatform();

	public abstract int getPlatformVersion();

	public abstract int getPlatformMinorVersion();

	public abstract Class<T> getResourceClass();

	public abstract void initialize() throws Exception;

	public abstract void shutdown() throws Exception;

	/**
	 * Accepts the files that can be packages of this platform.
	 */
	public abstract FileFilter getAcceptedFilesFilter();

	public abstract boolean supportHotDeployment();

	public abstract boolean isAvailable();
}
