/*
 * Holds the descriptive fields of a package in plain getter/setter pairs and implements every
 * getter that Package declares, so a subclass such as Webapp overrides only what it fixes. Nothing
 * is validated or derived: each getter returns what the last setter stored, or the field's
 * default.
 */
package org.cytato.vremanagement.virtualplatform.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.cytato.common.core.scope.CYTATOScope;

/**
 * A package described by its caller: the package file, where it goes on the target platform, its
 * entrypoints below that path, and the service it belongs to.
 */
public abstract class BasePackage implements Package {

	private String name;
	private String serviceName;
	private String serviceClass;
	private CYTATOScope scope;
	private File folder;
	/**
	 * Spelled as in the getPropeties method that Package declares, so the accessors must keep this
	 * name.
	 */
	private Properties propeties;
	private String profile;
	private File file;
	private String targetPath;
	private String description;
	/**
	 * Starts as an empty list, so getEntrypoints returns a list unless setEntrypoints is given
	 * null.
	 */
	private List<String> entrypoints = new ArrayList<String>();
	private String targetPlatform;
	/**
	 * Both version numbers default to 0 until set.
	 */
	private int targetPlatformVersion;
	private int targetPlatformMinorVersion;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceClass() {
		return serviceClass;
	}

	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}

	public CYTATOScope getScope() {
		return scope;
	}

	public void setScope(CYTATOScope scope) {
		this.scope = scope;
	}

	public File getFolder() {
		return folder;
	}

	public void setFolder(File folder) {
		this.folder = folder;
	}

	public Properties getPropeties() {
		return propeties;
	}

	public void setPropeties(Properties propeties) {
		this.propeties = propeties;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public String getTargetPath() {
		return targetPath;
	}

	public void setTargetPath(String targetPath) {
		this.targetPath = targetPath;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the stored list itself, so a caller that adds to it changes this package's entry
	 * points.
	 */
	public List<String> getEntrypoints() {
		return entrypoints;
	}

	/**
	 * Keeps the caller's list rather than a copy, so later changes to it show through here.
	 */
	public void setEntrypoints(List<String> entrypoints) {
		this.entrypoints = entrypoints;
	}

	public String getTargetPlatform() {
		return targetPlatform;
	}

	public void setTargetPlatform(String targetPlatform) {
		this.targetPlatform = targetPlatform;
	}

	public int getTargetPlatformVersion() {
		return targetPlatformVersion;
	}

	public void setTargetPlatformVersion(int targetPlatformVersion) {
		this.targetPlatformVersion = targetPlatformVersion;
	}

	public int getTargetPlatformMinorVersion() {
		return targetPlatformMinorVersion;
	}

	public void setTargetPlatformMinorVersion(int targetPlatformMinorVersion) {
		this.targetPlatformMinorVersion = targetPlatformMinorVersion;
	}
}
