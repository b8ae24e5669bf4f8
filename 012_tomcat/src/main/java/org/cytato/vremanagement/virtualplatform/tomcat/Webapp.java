package org.cytato.vremanagement.virtualplatform.tomcat;

import org.cytato.vremanagement.virtualplatform.model.BasePackage;

/**
 * Tomcat web application.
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
	 * Whatever is passed, getTargetPlatformVersion keeps returning 6.
	 */
	public void setTargetPlatformVersion(int value) {}

	public int getTargetPlatformVersion() {
		return platformVersion;
	}

	public void setTargetPlatformMinorVersion(int value) {}

	public int getTargetPlatformMinorVersion() {
		return platformMinorVersion;
	}

	public void setTargetPlatform(String value) {}

	public String getTargetPlatform() {
		return platform;
	}
}
