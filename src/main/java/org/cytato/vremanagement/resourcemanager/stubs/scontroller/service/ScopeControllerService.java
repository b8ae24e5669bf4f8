/*
 * Declares the JAX-RPC service for obtaining ScopeControllerPortType stubs, either at the default
 * port address or at a URL the caller supplies.
 */
package org.cytato.vremanagement.resourcemanager.stubs.scontroller.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import org.cytato.vremanagement.resourcemanager.stubs.scontroller.ScopeControllerPortType;

public interface ScopeControllerService extends Service {
    public String getScopeControllerPortTypePortAddress();

    public ScopeControllerPortType getScopeControllerPortTypePort() throws ServiceException;

    public ScopeControllerPortType getScopeControllerPortTypePort(URL portAddress) throws ServiceException;
}
