/*
 * Declares the remote interface of the engine service as a java.rmi.Remote type whose methods each
 * throw RemoteException for transport failures. Besides the standard resource-property and
 * lifetime operations, it has launch, which starts a task and returns an endpoint reference to it.
 * ExecutorCall gets an implementation from EngineServiceAddressingLocator, wraps it with its scope
 * and security managers, and calls launch only.
 */
package org.cytato.vremanagement.executor.stubs;

public interface EnginePortType extends java.rmi.Remote {

    /**
     * ExecutorCall sends the task name with its inputs converted by Utils.extern, then builds a
     * TaskProxy on the returned reference; a service-side error is declared as CYTATOFault,
     * separate from transport failures.
     */
    public org.apache.axis.message.addressing.EndpointReferenceType launch(org.cytato.vremanagement.executor.stubs.LaunchParameters parameters) throws java.rmi.RemoteException, org.cytato.common.core.faults.CYTATOFault;
    public org.oasis.wsrf.properties.GetMultipleResourcePropertiesResponse getMultipleResourceProperties(org.oasis.wsrf.properties.GetMultipleResourceProperties_Element request) throws java.rmi.RemoteException, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType;
    public org.oasis.wsrf.properties.GetResourcePropertyResponse getResourceProperty(javax.xml.namespace.QName name) throws java.rmi.RemoteException, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType;
    public org.oasis.wsrf.lifetime.DestroyResponse destroy(org.oasis.wsrf.lifetime.Destroy request) throws java.rmi.RemoteException, org.oasis.wsrf.lifetime.ResourceNotDestroyedFaultType, org.oasis.wsrf.lifetime.ResourceUnknownFaultType;
    /**
     * Query-based reads declare the most faults: besides an unknown resource or property name, the
     * expression, its dialect or its evaluation may each be rejected.
     */
    public org.oasis.wsrf.properties.QueryResourcePropertiesResponse queryResourceProperties(org.oasis.wsrf.properties.QueryResourceProperties_Element request) throws java.rmi.RemoteException, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.InvalidQueryExpressionFaultType, org.oasis.wsrf.properties.QueryEvaluationErrorFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType, org.oasis.wsrf.properties.UnknownQueryExpressionDialectFaultType;
    public org.oasis.wsrf.properties.SetResourcePropertiesResponse setResourceProperties(org.oasis.wsrf.properties.SetResourceProperties_Element request) throws java.rmi.RemoteException, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.UnableToModifyResourcePropertyFaultType, org.oasis.wsrf.properties.SetResourcePropertyRequestFailedFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType, org.oasis.wsrf.properties.InvalidSetResourcePropertiesRequestContentFaultType;
    public org.oasis.wsrf.lifetime.SetTerminationTimeResponse setTerminationTime(org.oasis.wsrf.lifetime.SetTerminationTime request) throws java.rmi.RemoteException, org.oasis.wsrf.lifetime.UnableToSetTerminationTimeFaultType, org.oasis.wsrf.lifetime.ResourceUnknownFaultType, org.oasis.wsrf.lifetime.TerminationTimeChangeRejectedFaultType;
}
