package org.cytato.vremanagement.virtualplatform.model;

/**
 * The outcome of a deployment: the deployed package and the endpoints it answers at.
 */
public interface DeployedPackage extends Package {

	boolean isSuccess();

	boolean verify();

	Package getSourcePackage();

	String[] getEndpoints();
}
