/*
 * Holds a default engine address on localhost and turns it, or any URL passed in, into an
 * EnginePortType proxy through Axis Service.getPort. The no-argument getter parses the stored
 * address and delegates to the URL overload, which passes the address on as a string together with
 * the interface class.
 */
package org.cytato.vremanagement.executor.stubs.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;
import org.cytato.vremanagement.executor.stubs.EnginePortType;

/**
 * Builds ports that call the executor's engine through Axis's dynamic proxy.
 */
public class EngineServiceLocator extends Service implements EngineService {

    private String EnginePortTypePort_address = "http://localhost:8080/wsrf/services/cytato/vremanagement/executor/engine";

    public String getEnginePortTypePortAddress() {
        return EnginePortTypePort_address;
    }

    public EnginePortType getEnginePortTypePort() throws ServiceException {
        try {
            return getEnginePortTypePort(new URL(EnginePortTypePort_address));
        } catch (MalformedURLException e) {
            // A malformed stored address surfaces as a ServiceException that wraps the parse
            // error, the only exception the method declares.
            throw new ServiceException(e);
        }
    }

    public EnginePortType getEnginePortTypePort(URL portAddress) throws ServiceException {
        return (EnginePortType) getPort(portAddress.toString(), EnginePortType.class);
    }
}
