/*
 * Declares the locator for the task port type: the configured port address, plus stub creation at
 * that default address or at a given URL.
 */
package org.cytato.vremanagement.executor.stubs.service;

public interface TaskService extends javax.xml.rpc.Service {
    public java.lang.String getTaskPortTypePortAddress();

    public org.cytato.vremanagement.executor.stubs.TaskPortType getTaskPortTypePort() throws javax.xml.rpc.ServiceException;

    public org.cytato.vremanagement.executor.stubs.TaskPortType getTaskPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
