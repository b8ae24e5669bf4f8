/*
 * Client-side service factory contract that reports the port's configured address and returns a
 * SoftwareRepositoryPortType stub bound either to that default address or to a URL the caller
 * supplies.
 */
package org.cytato.vremanagement.softwarerepository.stubs.service;

public interface SoftwareRepositoryService extends javax.xml.rpc.Service {
    public String getSoftwareRepositoryPortTypePortAddress();

    public org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType getSoftwareRepositoryPortTypePort() throws javax.xml.rpc.ServiceException;

    public org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType getSoftwareRepositoryPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
