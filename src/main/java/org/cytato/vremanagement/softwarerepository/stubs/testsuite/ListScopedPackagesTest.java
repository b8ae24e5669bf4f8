/*
 * Command-line client that asks a Software Repository service for the packages registered under
 * one service ID and prints the returned string. After checking for two or three arguments, main
 * resolves the scope (default or third argument), turns the first argument into an endpoint
 * reference, gets a stub from the addressing locator and wraps it in a scoped proxy, then sends
 * the request. Any failure prints a stack trace and ends main early.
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
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesMessage;
import org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType;
import org.cytato.vremanagement.softwarerepository.stubs.service.SoftwareRepositoryServiceAddressingLocator;

public class ListScopedPackagesTest {

	private static String scope =  "/cytato/testing";

	public static void main(String[] args) {	

		// Two arguments use the default scope and a third overrides it; any other count prints
		// usage only.
		if ((args.length < 2) || (args.length > 3)) {
			System.out.println("Usage:");
			System.out.println("\tjava  ListScopedPackagesTest  SoftwareRepositoryEPR  ServiceID  scope[default:/cytato/testing] \n\n");
			System.out.println("Example:");
			System.out.println("\tjava  ListScopedPackagesTest http://repository-host.example:8080/wsrf/services/cytato/vremanagement/softwarerepository/SoftwareRepository  <ID> /cytato/testing \n\n");
			return;
		}

		if (args.length == 3) scope =  args[2];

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
			// Later calls must use this proxy rather than the raw stub from the locator, since
			// only the proxy was given the scope.
			portType = (SoftwareRepositoryPortType) CYTATORemotePortTypeContext.getProxy(portType, cytaToScope, new CYTATOSecurityManager[0]);
		} catch (CYTATOScope.MalformedScopeExpressionException e1) {
			e1.printStackTrace();
			return;
		} catch (Exception e1) {
			e1.printStackTrace();
			return;
		} 

		String serviceID = args[1];

		try {
			System.out.println("Requesting listScopedPackages\n");
			ListScopedPackagesMessage message = new ListScopedPackagesMessage();
			message.setServiceID(serviceID);
			// The message's own scope is null; the scope chosen above is passed only to the proxy.
			message.setScope(null);
			String ret = portType.listScopedPackages(message);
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
