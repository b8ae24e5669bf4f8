/*
 * Builds a port stub from a WS-Addressing endpoint reference. The reference's address is turned
 * into a URL for the inherited URL-based lookup. That address and the reference properties are
 * then attached to the stub as shared addressing headers.
 */
package org.cytato.vremanagement.softwarerepository.stubs.service;

public class SoftwareRepositoryServiceAddressingLocator extends org.cytato.vremanagement.softwarerepository.stubs.service.SoftwareRepositoryServiceLocator implements org.cytato.vremanagement.softwarerepository.stubs.service.SoftwareRepositoryServiceAddressing {
    public SoftwareRepositoryServiceAddressingLocator() {
    }
    public org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType getSoftwareRepositoryPortTypePort(
    org.apache.axis.message.addressing.EndpointReferenceType epr)
    throws javax.xml.rpc.ServiceException {
        org.apache.axis.message.addressing.AttributedURI uri = epr.getAddress();
		// A reference without an address cannot be resolved, so it fails early with a
		// ServiceException.
		if (uri == null)
		    throw new javax.xml.rpc.ServiceException("No address in EndpointReference");
		java.net.URL url;
			try {
				url = new java.net.URL(uri.toString());
			} catch (java.net.MalformedURLException e) {
			    // A malformed address is wrapped, so callers only need to handle ServiceException.
			    throw new javax.xml.rpc.ServiceException(e);
			}
        org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType stub = getSoftwareRepositoryPortTypePort(url);
        // Headers are set only when a stub came back; a null result is returned unchanged.
        if (stub!=null) {
            org.apache.axis.message.addressing.AddressingHeaders headers = new org.apache.axis.message.addressing.AddressingHeaders();
            headers.setTo(uri);
            headers.setReferenceProperties(epr.getProperties());
            ((javax.xml.rpc.Stub)stub)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", headers);
        }
        return stub;
    }
}
