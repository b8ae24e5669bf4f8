/*
 * Turns the endpoint reference's address into a URL for the inherited URL lookup, then attaches
 * that address and the reference properties to the stub as addressing headers.
 */
package org.cytato.vremanagement.resourcemanager.stubs.scontroller.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.vremanagement.resourcemanager.stubs.scontroller.ScopeControllerPortType;

public class ScopeControllerServiceAddressingLocator extends ScopeControllerServiceLocator implements ScopeControllerServiceAddressing {

    public ScopeControllerPortType getScopeControllerPortTypePort(EndpointReferenceType reference) throws ServiceException {
        URL endpoint;
        ScopeControllerPortType _stub;
        AddressingHeaders addressingHeaders;

        AttributedURI addr = reference.getAddress();
        // A reference without an address cannot become a URL, so it fails before any stub is
        // created.
        if (addr == null) {
            throw new ServiceException("No address in EndpointReference");
        }
        try {
            // A malformed address is wrapped in ServiceException, the only checked exception this
            // method declares.
            endpoint = new URL(addr.toString());
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        _stub = getScopeControllerPortTypePort(endpoint);
        if (_stub != null) {
            // Headers are attached only when the URL lookup returned a stub, pairing the same
            // address with the reference's properties under the Axis shared-headers property.
            addressingHeaders = new AddressingHeaders();
            addressingHeaders.setTo(addr);
            addressingHeaders.setReferenceProperties(reference.getProperties());
            ((Stub) _stub)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", addressingHeaders);
        }
        return _stub;
    }

}
