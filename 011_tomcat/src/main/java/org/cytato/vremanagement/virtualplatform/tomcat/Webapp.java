package org.cytato.vremanagement.virtualplatform.tomcat;

import org.cytato.vremanagement.virtualplatform.model.BasePackage;

/**
 * Package bound to TOMCAT 6.0, the same values Container reports. This lets packages match that
 * platform.
 */
public class Webapp extends BasePackage {

	static final String platform = "TOMCAT";
	static final int platformVersion = 6; 
	static final int platformMinorVersion = 0; 
	
	/**
	 * The platform setters ignore their argument, so these getters always return the fixed values.
	 */
	@Override
	public void setTargetPlatformVersion(int targetPlatformVersion) {
		
	}
	@Override
	public int getTargetPlatformVersion() {

		return platformVersion;	
	}
	
	@Override
	public void setTargetPlatformMinorVersion(int targetPlatformMinorVersion) {
		
	}
	@Override
	public int getTargetPlatformMinorVersion() {

		return platformMinorVersion;
	}
	
	
	@Override
	public void setTargetPlatform(String targetPlatform){
	}
	@Override
	public String getTargetPlatform() {


		return platform;
	}
}
