/*
 * Declares a JAX-RPC service that supplies broker port proxies, bound either to its own port
 * address or to a URL the caller passes.
 */
package org.cytato.vremanagement.resourcebroker.stubs.service;

import org.cytato.vremanagement.resourcebroker.stubs.ResourceBrokerPortType;

public interface ResourceBrokerService extends javax.xml.rpc.Service {
    public String getResourceBrokerPortTypePortAddress();

    public ResourceBrokerPortType getResourceBrokerPortTypePort() throws javax.xml.rpc.ServiceException;

    public ResourceBrokerPortType getResourceBrokerPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
