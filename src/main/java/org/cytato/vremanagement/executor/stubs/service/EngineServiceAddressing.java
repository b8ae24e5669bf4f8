/*
 * Adds to the engine service a stub lookup that starts from a WS-Addressing endpoint reference.
 */
package org.cytato.vremanagement.executor.stubs.service;

public interface EngineServiceAddressing extends EngineService {
    public org.cytato.vremanagement.executor.stubs.EnginePortType getEnginePortTypePort(org.apache.axis.message.addressing.EndpointReferenceType ref) throws javax.xml.rpc.ServiceException;
}
