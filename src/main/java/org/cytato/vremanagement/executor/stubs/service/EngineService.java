/*
 * Declares the locator for the engine port type: the configured port address, plus stub creation
 * at that default address or at a given URL.
 */
package org.cytato.vremanagement.executor.stubs.service;

public interface EngineService extends javax.xml.rpc.Service {
    public java.lang.String getEnginePortTypePortAddress();

    public org.cytato.vremanagement.executor.stubs.EnginePortType getEnginePortTypePort() throws javax.xml.rpc.ServiceException;

    public org.cytato.vremanagement.executor.stubs.EnginePortType getEnginePortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
