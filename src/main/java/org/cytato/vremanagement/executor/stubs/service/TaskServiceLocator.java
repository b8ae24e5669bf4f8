/*
 * Holds a default task address on localhost and turns it, or any URL passed in, into a
 * TaskPortType proxy through Axis Service.getPort. The no-argument getter parses the stored
 * address and delegates to the URL overload, which passes the address on as a string together with
 * the interface class.
 */
package org.cytato.vremanagement.executor.stubs.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;
import org.cytato.vremanagement.executor.stubs.TaskPortType;

/**
 * Builds ports that call the executor's task through Axis's dynamic proxy.
 */
public class TaskServiceLocator extends Service implements TaskService {

    private String TaskPortTypePort_address = "http://localhost:8080/wsrf/services/cytato/vremanagement/executor/task";

    public String getTaskPortTypePortAddress() {
        return TaskPortTypePort_address;
    }

    public TaskPortType getTaskPortTypePort() throws ServiceException {
        try {
            return getTaskPortTypePort(new URL(TaskPortTypePort_address));
        } catch (MalformedURLException e) {
            // A malformed stored address surfaces as a ServiceException that wraps the parse
            // error, the only exception the method declares.
            throw new ServiceException(e);
        }
    }

    public TaskPortType getTaskPortTypePort(URL portAddress) throws ServiceException {
        return (TaskPortType) getPort(portAddress.toString(), TaskPortType.class);
    }
}
