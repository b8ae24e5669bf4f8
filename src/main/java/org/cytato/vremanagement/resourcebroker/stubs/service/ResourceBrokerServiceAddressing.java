/*
 * Extends the broker service with a way to obtain a port proxy from a WS-Addressing endpoint
 * reference instead of a plain URL.
 */
package org.cytato.vremanagement.resourcebroker.stubs.service;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.vremanagement.resourcebroker.stubs.ResourceBrokerPortType;

public interface ResourceBrokerServiceAddressing extends org.cytato.vremanagement.resourcebroker.stubs.service.ResourceBrokerService {
    public ResourceBrokerPortType getResourceBrokerPortTypePort(EndpointReferenceType endpointReference) throws javax.xml.rpc.ServiceException;
}
