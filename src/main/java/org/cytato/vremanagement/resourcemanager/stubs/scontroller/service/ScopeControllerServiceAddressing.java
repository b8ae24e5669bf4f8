/*
 * Adds a lookup that builds the scope controller stub from a WS-Addressing endpoint reference
 * instead of a plain URL.
 */
package org.cytato.vremanagement.resourcemanager.stubs.scontroller.service;

import javax.xml.rpc.ServiceException;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.vremanagement.resourcemanager.stubs.scontroller.ScopeControllerPortType;

public interface ScopeControllerServiceAddressing extends ScopeControllerService {
    public ScopeControllerPortType getScopeControllerPortTypePort(EndpointReferenceType reference) throws ServiceException;
}
