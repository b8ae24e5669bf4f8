/*
 * Adds to the task service a stub lookup that starts from a WS-Addressing endpoint reference.
 */
package org.cytato.vremanagement.executor.stubs.service;

public interface TaskServiceAddressing extends TaskService {
    public org.cytato.vremanagement.executor.stubs.TaskPortType getTaskPortTypePort(org.apache.axis.message.addressing.EndpointReferenceType ref) throws javax.xml.rpc.ServiceException;
}
