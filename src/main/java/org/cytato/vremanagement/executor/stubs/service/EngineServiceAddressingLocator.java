/*
 * Builds an engine port stub from an endpoint reference. The reference's address becomes the URL
 * for the inherited URL-based lookup, and the returned stub then carries addressing headers with
 * that address and the reference properties.
 */
package org.cytato.vremanagement.executor.stubs.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.vremanagement.executor.stubs.EnginePortType;

public class EngineServiceAddressingLocator extends EngineServiceLocator implements EngineServiceAddressing {
    public EnginePortType getEnginePortTypePort(EndpointReferenceType ref) throws ServiceException {
        AttributedURI to = ref.getAddress();

        // A reference without an address fails here, before any URL is parsed.
        if(to == null)
            throw new ServiceException("No address in EndpointReference");

        URL defaultURL;
        try {
            defaultURL = new URL(to.toString());
        }
        catch (MalformedURLException e) {
            // A malformed address surfaces as a ServiceException wrapping the
            // MalformedURLException.
            throw new ServiceException(e);
        }

        EnginePortType _stub = getEnginePortTypePort(defaultURL);

        if(_stub != null) {
            AddressingHeaders _headers = new AddressingHeaders();
            _headers.setTo(to);
            _headers.setReferenceProperties(ref.getProperties());
            ((Stub)_stub)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", _headers);
        }

        return _stub;
    }
}
