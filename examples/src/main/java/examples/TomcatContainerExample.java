/*
 * Builds a Container from the base URL, user and password, and a Webapp from the war file, context
 * path and entrypoint. It prints the availability check, then runs deploy, deactivate, activate
 * and undeploy in that order. The availability result is only printed, and deploy is attempted
 * either way. After deactivate and after activate, the first deployment endpoint is probed with
 * status.
 */
package examples;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import org.cytato.vremanagement.virtualplatform.model.DeployedPackage;
import org.cytato.vremanagement.virtualplatform.tomcat.Container;
import org.cytato.vremanagement.virtualplatform.tomcat.Webapp;

/**
 * Does the virtual platform's part with the Tomcat Container: describes a webapp for a war file,
 * checks that Tomcat answers, then deploys, deactivates, activates and undeploys it, printing each
 * outcome and whether the webapp's root answers.
 */
public class TomcatContainerExample {

	public static void main(String[] args) throws Exception {
		// The six arguments follow the order of the usage line; args[0] is the base URL, although
		// it is set after the credentials.
		if (args.length != 6) {
			System.out.println("Usage: java examples.TomcatContainerExample BASE_URL USER PASSWORD WAR_FILE CONTEXT_PATH ENTRYPOINT");
			System.exit(1);
		}
		Container container = new Container();
		container.setUser(args[1]);
		container.setPassword(args[2]);
		container.setBaseURL(new URL(args[0]));
		Webapp webapp = new Webapp();
		webapp.setFile(new File(args[3]));
		webapp.setTargetPath(args[4]);
		webapp.setDescription("example webapp");
		webapp.setEntrypoints(Collections.singletonList(args[5]));

		System.out.println("available: " + container.isAvailable());
		// Any exception in the sequence, such as status failing to connect or an empty endpoint
		// array, prints its message and exits with status 1.
		try {
			DeployedPackage deployed = container.deploy(webapp);
			System.out.println("deployed: " + deployed.isSuccess());
			for (String endpoint : deployed.getEndpoints())
				System.out.println("  endpoint " + endpoint);
			String root = deployed.getEndpoints()[0];
			System.out.println("deactivated: " + container.deactivate(webapp) + ", root answers " + status(root));
			System.out.println("activated: " + container.activate(webapp) + ", root answers " + status(root));
			System.out.println("undeployed: " + container.undeploy(webapp).isSuccess());
		} catch (Exception e) {
			System.out.println("failed: " + e.getMessage());
			System.exit(1);
		}
	}

	/**
	 * getResponseCode sends the default GET request and returns the HTTP status code, or -1 when
	 * the reply is not valid HTTP.
	 */
	static int status(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		return connection.getResponseCode();
	}
}
