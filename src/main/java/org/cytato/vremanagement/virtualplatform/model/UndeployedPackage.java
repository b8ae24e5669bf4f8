package org.cytato.vremanagement.virtualplatform.model;

/**
 * The outcome of an undeployment.
 */
public interface UndeployedPackage {

	boolean isSuccess();

	boolean verify();

	Package getSourcePackage();
}
