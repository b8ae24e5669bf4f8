/*
 * Lets a Resource Manager port be built from a WS-Addressing endpoint reference rather than a bare
 * URL. The stub comes from the parent's URL-based getter, so it has the same type mappings as a
 * plain port.
 */
package org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.ResourceManagerPortType;

public class ResourceManagerServiceAddressingLocator extends ResourceManagerServiceLocator {

    /**
     * Builds the stub from the reference's address, then attaches the addressing headers that
     * calls through this stub should carry.
     */
    public ResourceManagerPortType getResourceManagerPortTypePort(EndpointReferenceType reference) throws ServiceException {
        AttributedURI addr = reference.getAddress();
        // A reference with no address fails here, before any stub is built.
        if (addr == null) {
            throw new ServiceException("No address in EndpointReference");
        }
        URL endpoint;
        try {
            // The address text must parse as a URL, and a MalformedURLException is rethrown as
            // ServiceException so callers handle one exception type.
            endpoint = new URL(addr.toString());
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        ResourceManagerPortType _stub = getResourceManagerPortTypePort(endpoint);
        // Headers are set only when a stub came back.
        if (_stub != null) {
            AddressingHeaders addressingHeaders = new AddressingHeaders();
            addressingHeaders.setTo(addr);
            addressingHeaders.setReferenceProperties(reference.getProperties());
            ((Stub) _stub)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", addressingHeaders);
        }
        return _stub;
    }
}
