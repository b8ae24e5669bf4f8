package org.cytato.vremanagement.virtualplatform.tomcat;

import org.cytato.vremanagement.virtualplatform.model.BasePackage;

/**
 * Tomcat web application.
 * Package bound to TOMCAT 6.0, the same values Container reports. This lets packages match that
 * platform.
 * The target platform is fixed, so the setters ignore their argument.
 */
public class Webapp
extends BasePackage {

	static final String platform = "TOMCAT";

	/**
	 * Together with the minor version this reports Tomcat 6.0, as major 6 and minor 0.
	 */
	static final int platformVersion = 6;

	static final int platformMinorVersion = 0;

	/**
	 * The platform setters ignore their argument, so these getters always return the fixed values.
	 * Whatever is passed, getTargetPlatformVersion keeps returning 6.
	 */
	@Override
	public void setTargetPlatformVersion(int value) {}

	@Override
	public int getTargetPlatformVersion() {
		return platformVersion;
	}

	@Override
	public void setTargetPlatformMinorVersion(int value) {}

	@Override
	public int getTargetPlatformMinorVersion() {
		return platformMinorVersion;
	}

	@Override
	public void setTargetPlatform(String value) {}

	@Override
	public String getTargetPlatform() {
		return platform;
	}
}
