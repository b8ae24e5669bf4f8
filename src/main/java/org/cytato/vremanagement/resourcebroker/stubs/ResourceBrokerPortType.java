package org.cytato.vremanagement.resourcebroker.stubs;

import org.cytato.common.core.faults.CYTATOFault;

/**
 * Remote contract for the broker; each call may fail with a RemoteException or a CYTATOFault.
 */
public interface ResourceBrokerPortType extends java.rmi.Remote {
    public String getPlan(String request) throws java.rmi.RemoteException, CYTATOFault;
    public org.cytato.common.core.types.VOID handleFeedback(String feedback) throws java.rmi.RemoteException, CYTATOFault;
}
