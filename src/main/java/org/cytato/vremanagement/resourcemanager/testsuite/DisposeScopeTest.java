/*
 * Command-line client that asks a resource manager endpoint to dispose of a scope and logs the
 * report ID it returns. The first argument is the endpoint address and the second is the scope. An
 * optional third argument is an identity used to set up privacy-mode, full-delegation security on
 * the port before it is bound to the scope.
 */
package org.cytato.vremanagement.resourcemanager.testsuite;

import org.apache.axis.message.addressing.Address;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.contexts.CYTATORemotePortTypeContext;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.security.CYTATOSecurityManager;
import org.cytato.common.core.utils.logging.CYTATOClientLog;
import org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.DisposeScopeParameters;
import org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.ResourceManagerPortType;
import org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.service.ResourceManagerServiceAddressingLocator;
import org.cytato.vremanagement.resourcemanager.testsuite.security.Utils;

public class DisposeScopeTest {

	protected static CYTATOClientLog logger = new CYTATOClientLog(DisposeScopeTest.class);


	public static void main(String[] args) {


		// printUsage ends the process with exit code 1, so args[1] is only read when at least two
		// arguments exist.
		if (args.length < 2) printUsage();

		EndpointReferenceType endpoint = new EndpointReferenceType();
		try {

			endpoint.setAddress(new Address(args[0]));
			ResourceManagerPortType pt = new ResourceManagerServiceAddressingLocator().getResourceManagerPortTypePort(endpoint);

			// Only exactly three arguments select the secured branch; four or more fall to the
			// unsecured proxy.
			if (args.length == 3) {
				CYTATOSecurityManager securityManager = Utils.generateAndConfigureDefaultSecurityManager(args[2], true);
				securityManager.setSecurity(pt, CYTATOSecurityManager.AuthMode.PRIVACY, CYTATOSecurityManager.DelegationMode.FULL);
				// The proxy uses the trimmed scope, while the dispose request below sends args[1]
				// untrimmed.
				pt = (ResourceManagerPortType) CYTATORemotePortTypeContext.getProxy(pt, CYTATOScope.getScope(args[1].trim()), securityManager);
			} else {
				pt = (ResourceManagerPortType) CYTATORemotePortTypeContext.getProxy(pt, CYTATOScope.getScope(args[1].trim()));
			}

			logger.info("Sending the destroy request....");
			String reportID =  pt.disposeScope(new DisposeScopeParameters(args[1]));
			logger.info("Returned report ID: " + reportID);


		}
		catch(Exception e){

			// Any failure, from a malformed address to a remote fault, is logged here and main
			// returns normally.
			logger.fatal("Failed to dispose the VRE", e);
		}


	}

	static void printUsage() {

		System.out.println("DisposeScopeTest http://host:port/wsrf/services/cytato/vremanagement/ResourceManager <scope>");
		System.out.println("or");
		System.out.println("DisposeScopeTest https://host:port/wsrf/services/cytato/vremanagement/ResourceManager <scope> <identity>");

		System.exit(1);
	}
}
