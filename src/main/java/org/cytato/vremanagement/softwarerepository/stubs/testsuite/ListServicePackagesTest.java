/*
 * Command-line client that lists a service's packages in a Software Repository, looking the
 * service up by class, name and version, and prints each returned item on its own line. main
 * validates four or five arguments, picks the scope, builds an endpoint reference from the URI
 * argument, gets a port stub from the addressing locator and wraps it in a scoped proxy, then
 * sends one request. A failure at any step prints a stack trace and returns.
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
import org.cytato.vremanagement.softwarerepository.stubs.ListServicePackagesMessage;
import org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType;
import org.cytato.vremanagement.softwarerepository.stubs.service.SoftwareRepositoryServiceAddressingLocator;

public class ListServicePackagesTest {

	private static String scope =  "/cytato/testing";

	public static void main(String[] args) {	

		// Four arguments keep the default scope; a fifth replaces it before the scope object is
		// built.
		if ((args.length < 4) || (args.length > 5)) {
			System.out.println("Usage:");
			System.out.println("\tjava  ListServicePackagesTest  SoftwareRepositoryEPR  ServiceClass  ServiceName  ServiceVersion  scope[default:/cytato/testing] \n\n");
			System.out.println("Example:");
			System.out.println("\tjava  ListServicePackagesTest http://repository-host.example:8080/wsrf/services/cytato/vremanagement/softwarerepository/SoftwareRepository  VREManagement  SoftwareRepository 1.0.0 /cytato/testing \n\n");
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
			// The raw stub is replaced by a proxy built with the scope and an empty
			// security-manager array; all later calls go through it.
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
			// No scope is set on this message, so the scope reaches the service only through the
			// proxy.
			ListServicePackagesMessage message = new ListServicePackagesMessage();
			message.setServiceClass(serviceClass);
			message.setServiceName(serviceName);
			message.setServiceVersion(serviceVersion);
			// The response is unwrapped to an array of item strings, unlike the single string of
			// the other list calls; three items print as three lines, and an empty array prints
			// nothing.
			String[] ret = portType.listServicePackages(message).getItems();
			for (int i=0; i<ret.length; i++) System.out.println(ret[i]);
		} catch (CYTATOFault e) {
			e.printStackTrace();
			return;
		} catch (RemoteException e) {
			e.printStackTrace();
			return;
		}		

	}

}
