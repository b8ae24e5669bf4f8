/*
 * Command-line client that asks a Software Repository service for the packages of one service,
 * identified by class, name and version, and prints the string it returns. main checks the
 * argument count, optionally overrides the default scope, builds an endpoint reference from the
 * first argument, obtains a port stub from the addressing locator and wraps it in a scoped proxy
 * before sending the request. Each failing step prints its stack trace and returns, so a step runs
 * only when all earlier ones succeeded.
 */
package org.cytato.vremanagement.softwarerepository.stubs.testsuite;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.apache.axis.types.URI;
import org.cytato.common.core.contexts.CYTATORemotePortTypeContext;
import org.cytato.common.core.faults.CYTATOFault;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.security.CYTATOSecurityManager;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesByServiceDataMessage;
import org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType;
import org.cytato.vremanagement.softwarerepository.stubs.service.SoftwareRepositoryServiceAddressingLocator;

public class ListScopedPackagesByServiceDataTest {

	/**
	 * Default scope, replaced in place by the optional fifth argument; it is read only after that
	 * replacement.
	 */
	private static String scope =  "/cytato/testing";

	public static void main(String[] args) {	

		// Accepts four or five arguments; with three, for example, only the usage text is printed
		// and the service is never contacted.
		if ((args.length < 4) || (args.length > 5)) {
			System.out.println("Usage:");
			System.out.println("\tjava  ListScopedPackagesByServiceDataTest  SoftwareRepositoryEPR  ServiceClass  ServiceName  ServiceVersion  scope[default:/cytato/testing] \n\n");
			System.out.println("Example:");
			System.out.println("\tjava  ListScopedPackagesByServiceDataTest http://repository-host.example:8080/wsrf/services/cytato/vremanagement/softwarerepository/SoftwareRepository  VREManagement  SoftwareRepository 1.0.0 /cytato/testing \n\n");
			return;
		}

		if (args.length == 5) scope =  args[4];

		CYTATOScope cytaToScope =  CYTATOScope.getScope(scope);

		// obtain EPR for provided URI or query an IS, for now we take it from argument
		EndpointReferenceType epr = new EndpointReferenceType();
		String serviceURI = args[0];
		try {
			epr.setAddress(new AttributedURI(serviceURI));
		} catch (URI.MalformedURIException e) {
			e.printStackTrace();
			return;
		}	

		SoftwareRepositoryServiceAddressingLocator locator = new SoftwareRepositoryServiceAddressingLocator();

		SoftwareRepositoryPortType portType = null;
		try {
			portType = 	locator.getSoftwareRepositoryPortTypePort(epr);
		} catch (ServiceException e) {
			e.printStackTrace();
			return;
		}

		try { //getting a proxy with the specified configuration
			// The scoped proxy replaces the plain stub, so the request below goes through it; an
			// empty security-manager array is passed. Both catch branches just print the trace and
			// exit.
			portType = (SoftwareRepositoryPortType) CYTATORemotePortTypeContext.getProxy(portType, cytaToScope, new CYTATOSecurityManager[0]);
		} catch (CYTATOScope.MalformedScopeExpressionException e1) {
			e1.printStackTrace();
			return;
		} catch (Exception e1) {
			e1.printStackTrace();
			return;
		} 

		String serviceClass = args[1];
		String serviceName = args[2];
		String serviceVersion = args[3];

		try {
			System.out.println("Requesting listScopedPackagesByServiceData\n");
			ListScopedPackagesByServiceDataMessage message = new ListScopedPackagesByServiceDataMessage();
			message.setServiceClass(serviceClass);
			message.setServiceName(serviceName);
			message.setServiceVersion(serviceVersion);
			// The request itself carries no scope; the command-line scope reaches only the proxy
			// built above.
			message.setScope(null);
			String ret = portType.listScopedPackagesByServiceData(message);
			System.out.println(ret);
		} catch (CYTATOFault e) {
			e.printStackTrace();
			return;
		} catch (RemoteException e) {
			e.printStackTrace();
			return;
		}		

	}

}
