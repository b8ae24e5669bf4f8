/*
 * Extends the base service contract with a way to get the port stub from a WS-Addressing endpoint
 * reference instead of a plain URL.
 */
package org.cytato.vremanagement.softwarerepository.stubs.service;

public interface SoftwareRepositoryServiceAddressing extends org.cytato.vremanagement.softwarerepository.stubs.service.SoftwareRepositoryService {
    public org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType getSoftwareRepositoryPortTypePort(org.apache.axis.message.addressing.EndpointReferenceType epr) throws javax.xml.rpc.ServiceException;
}
