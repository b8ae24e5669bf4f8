/*
 * Holds a default Resource Broker address on localhost and turns it, or any URL passed in, into a
 * ResourceBrokerPortType proxy through Axis Service.getPort. The no-argument getter parses the
 * stored address and delegates to the URL overload, which passes the address on as a string
 * together with the interface class.
 */
package org.cytato.vremanagement.resourcebroker.stubs.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;
import org.cytato.vremanagement.resourcebroker.stubs.ResourceBrokerPortType;

/**
 * Builds ports that call the Resource Broker through Axis's dynamic proxy.
 */
public class ResourceBrokerServiceLocator extends Service implements ResourceBrokerService {

    private String ResourceBrokerPortTypePort_address = "http://localhost:8080/wsrf/services/cytato/vremanagement/ResourceBroker";

    public String getResourceBrokerPortTypePortAddress() {
        return ResourceBrokerPortTypePort_address;
    }

    public ResourceBrokerPortType getResourceBrokerPortTypePort() throws ServiceException {
        try {
            return getResourceBrokerPortTypePort(new URL(ResourceBrokerPortTypePort_address));
        } catch (MalformedURLException e) {
            // A malformed stored address surfaces as a ServiceException that wraps the parse
            // error, the only exception the method declares, so callers handle a single exception
            // type.
            throw new ServiceException(e);
        }
    }

    public ResourceBrokerPortType getResourceBrokerPortTypePort(URL portAddress) throws ServiceException {
        return (ResourceBrokerPortType) getPort(portAddress.toString(), ResourceBrokerPortType.class);
    }
}
