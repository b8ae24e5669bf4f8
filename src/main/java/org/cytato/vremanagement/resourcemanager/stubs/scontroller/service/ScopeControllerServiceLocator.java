/*
 * Hands out Scope Controller port proxies, either for the built-in default address or for a given
 * URL. No type mappings are registered, and the port interface declares no operations.
 */
package org.cytato.vremanagement.resourcemanager.stubs.scontroller.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;
import org.cytato.vremanagement.resourcemanager.stubs.scontroller.ScopeControllerPortType;

/**
 * Builds ports that call the Scope Controller through Axis's dynamic proxy.
 */
public class ScopeControllerServiceLocator extends Service implements ScopeControllerService {

    /**
     * The default endpoint, read by the address getter and used by the no-argument port getter.
     */
    private String ScopeControllerPortTypePort_address = "http://localhost:8080/wsrf/services/cytato/vremanagement/ScopeController";

    public String getScopeControllerPortTypePortAddress() {
        return ScopeControllerPortTypePort_address;
    }

    public ScopeControllerPortType getScopeControllerPortTypePort() throws ServiceException {
        try {
            // The fixed address is parsed on every call, and a MalformedURLException is wrapped in
            // ServiceException.
            return getScopeControllerPortTypePort(new URL(ScopeControllerPortTypePort_address));
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
    }

    public ScopeControllerPortType getScopeControllerPortTypePort(URL portAddress) throws ServiceException {
        return (ScopeControllerPortType) getPort(portAddress.toString(), ScopeControllerPortType.class);
    }
}
