/*
 * Turns a WS-Addressing endpoint reference into a broker port proxy: its address is parsed as a
 * URL for the inherited URL lookup, and the returned stub is given addressing headers.
 */
package org.cytato.vremanagement.resourcebroker.stubs.service;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.vremanagement.resourcebroker.stubs.ResourceBrokerPortType;

public class ResourceBrokerServiceAddressingLocator extends org.cytato.vremanagement.resourcebroker.stubs.service.ResourceBrokerServiceLocator implements org.cytato.vremanagement.resourcebroker.stubs.service.ResourceBrokerServiceAddressing {

    public ResourceBrokerServiceAddressingLocator() {
        super();
    }    

    @Override
    public ResourceBrokerPortType getResourceBrokerPortTypePort(EndpointReferenceType endpointReference) throws javax.xml.rpc.ServiceException {
        AttributedURI addr = endpointReference.getAddress();
        // Without an address there is nothing to call, so the method fails before attempting any
        // URL parsing.
        if (addr == null) {
            throw new ServiceException("No address in EndpointReference");
        }
        java.net.URL endpoint;
        try {
            endpoint= new java.net.URL(addr.toString());
        }
        catch (java.net.MalformedURLException e) {
            // Wrapping the parse error keeps failures within the declared ServiceException.
            throw new javax.xml.rpc.ServiceException(e);
        }
        ResourceBrokerPortType _stub = getResourceBrokerPortTypePort(endpoint);
        // A null stub is returned as is; otherwise the To header and reference properties are
        // stored under the shared-headers property of the stub.
        if (_stub != null) {
            AddressingHeaders headers= new AddressingHeaders();
            headers.setTo(addr);
            headers.setReferenceProperties(endpointReference.getProperties());
            ((Stub) _stub)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", headers);
        }
        return _stub;
    }
}
