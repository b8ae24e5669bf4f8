package org.cytato.vremanagement.virtualplatform.model;

import java.io.File;
import java.util.Properties;

import org.cytato.common.core.scope.CYTATOScope;

/**
 * A package that a target platform deploys: what it is, which service it belongs to and where it is.
 */
public interface Package {

	String getName();

	String getTargetPlatform();

	String getServiceName();

	String getServiceClass();

	CYTATOScope getScope();

	File getFolder();

	Properties getPropeties();

	String getProfile();
}
