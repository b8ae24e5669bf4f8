/*
 * Manages Tomcat web applications through the Tomcat manager, using the Catalina Ant tasks with
 * the stored user and password. deploy uploads a WAR, undeploy removes it, and activate and
 * deactivate start and stop it. setBaseURL must be called before any of these or isAvailable,
 * because it is the only place that sets both baseURL and the derived manager URL. deploy returns
 * a DeployedWebapp carrying endpoint URLs built from the base URL, target path and entrypoints,
 * and undeploy returns an UndeployedWebapp. The reported platform, TOMCAT 6.0, matches the fixed
 * target values of Webapp, so its packages match this container.
 */
package org.cytato.vremanagement.virtualplatform.tomcat;

import java.io.File;
import java.io.FileFilter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.catalina.ant.DeployTask;
import org.apache.catalina.ant.StartTask;
import org.apache.catalina.ant.StopTask;
import org.apache.catalina.ant.UndeployTask;
import org.apache.tools.ant.BuildException;
import org.cytato.vremanagement.virtualplatform.model.DeployedPackage;
import org.cytato.vremanagement.virtualplatform.model.PackageSet;
import org.cytato.vremanagement.virtualplatform.model.TargetPlatform;
import org.cytato.vremanagement.virtualplatform.model.UndeployedPackage;

public class Container extends TargetPlatform<Webapp> {

	
	String user;
	String password;
	/**
	 * Manager URL, set only by setBaseURL as the base URL plus /manager; it has no setter of its
	 * own.
	 */
	String manager;
	URL baseURL;
	
	static final String platform = "TOMCAT";
	static final int platformVersion = 6; 
	static final int platformMinorVersion = 0;

	
	@Override
	public DeployedPackage deploy(Webapp webapp) throws Exception {

		// The result wraps the source webapp and stays unsuccessful unless both the manager call
		// and endpoint building finish.
		DeployedWebapp deployed = new DeployedWebapp(webapp); 
		try {
			DeployTask task = new DeployTask();
			task.setUsername(this.user);
			task.setPassword(this.password);
			task.setWar(webapp.getFile().getAbsolutePath());
			task.setPath(webapp.getTargetPath());
			task.setUrl(manager);
			task.setDescription(webapp.getDescription());
			task.execute();
		}catch (Exception e) {
			
			// Each stack frame is printed to stderr and the exception is rethrown wrapped, so a
			// failed upload ends deploy before any endpoint is built.
			for (StackTraceElement element : e.getStackTrace()){
				
				System.err.println("Container says: "+element);
			}
			throw new Exception(e);
		}
		List<String> entrypoints = webapp.getEntrypoints();
		
		// first endpoint is the webapp root, the others are its entrypoints below that root
		String endpoints[] = new String[entrypoints.size()+1];
		// A slash is added only when the target path lacks one, so target paths app and /app both
		// give the base URL followed by /app.
		endpoints[0] = baseURL.toString() +	(webapp.getTargetPath().startsWith("/") ? webapp.getTargetPath() : "/" +webapp.getTargetPath());
		
		// Entrypoints are joined to the root the same way, so entrypoint svc at index 0 becomes
		// endpoints[1], the root plus /svc; with no entrypoints only the root is returned.
		for (int i=0;i< entrypoints.size();i++){
			
			endpoints[i+1] = endpoints[0] +	
			(entrypoints.get(i).startsWith("/") ? entrypoints.get(i) : "/" + entrypoints.get(i));
		}
		

		deployed.setEndpoints(endpoints);
		deployed.setSuccess(true);
		
		return deployed;
	}
	
	@Override
	public UndeployedPackage undeploy(Webapp webapp) throws Exception {

		UndeployedWebapp undeployed = new UndeployedWebapp(webapp);
		try {
			UndeployTask task = new UndeployTask();
			task.setUrl(this.manager);
			task.setUsername(this.user);
			task.setPassword(this.password);
			task.setPath(webapp.getTargetPath());
			task.execute();	
		}catch (BuildException e) {

			throw new Exception(e);
		}
		
		undeployed.setSuccess(true);
		
		return undeployed;
	}

	
	@Override
	public String getPlatform() {
		return platform;
	}
	@Override
	public int getPlatformVersion() {
		return platformVersion;
	}
	@Override
	public int getPlatformMinorVersion() {
		return platformMinorVersion;
	}
	
	
	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword (String password) {

		this.password = password;
	}

	public void setBaseURL(URL baseURL) {
		
		this.baseURL = baseURL;
		// Deriving manager here keeps it consistent with baseURL whenever the base URL changes.
		this.manager = baseURL.toString()+"/manager";
	}

	@Override
	public Class<Webapp> getResourceClass() {
		return Webapp.class;
	}

	@Override
	public boolean activate(Webapp resource) throws Exception {

		// Starts an already deployed webapp, identified by its target path; the method returns
		// true or throws, never false.
		StartTask task = new StartTask();
		task.setPath(resource.getTargetPath());
		task.setUsername(this.user);
		task.setPassword(this.password);
		task.setUrl(this.manager);
		try {

			task.execute();
		}catch (BuildException e) {

			throw new Exception(e);
		}
		
		return true;
	}
	@Override
	public boolean deactivate(Webapp resource) throws Exception {

		// Stops the webapp at its target path through the manager; like activate it returns true
		// or throws.
		StopTask task = new StopTask();
		
		task.setPath(resource.getTargetPath());
		task.setUsername(this.user);
		task.setPassword(this.password);
		task.setUrl(this.manager);
		
		try {

			task.execute();
		}catch (BuildException e) {

			throw new Exception(e);
		}
		
		return true;
	}

	
	@Override
	public PackageSet<Webapp> list() throws Exception {
		
		return null;
	}

	@Override
	public void initialize() throws Exception {
	}

	@Override
	public FileFilter getAcceptedFilesFilter() {
		
		return new FileFilter() {

			@Override
			public boolean accept(File file) {
				// Accepts only existing files whose path ends in lowercase .war, so a file ending
				// in .WAR is rejected.
				if (file.getAbsolutePath().endsWith(".war") && file.exists())
				{
					return true;
				}
				return false;
			}
			
		};
	}

	@Override
	public void shutdown() throws Exception {
		
	}

	@Override
	public boolean supportHotDeployment() {

		return true;
	}


	@Override
	public boolean isAvailable()
	{
		
		try {
			// setFollowRedirects is static and disables redirects for every later
			// HttpURLConnection in the JVM; a redirect response therefore counts as unavailable,
			// since only 200 is accepted.
			HttpURLConnection.setFollowRedirects(false);
			HttpURLConnection con = (HttpURLConnection) baseURL.openConnection();
			con.setRequestMethod("HEAD");
			if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
				return true;
			}
			else {
				return false;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			System.err.println("failed to check if tomcat is available");
			return false;
		}
	}
	
	
}
