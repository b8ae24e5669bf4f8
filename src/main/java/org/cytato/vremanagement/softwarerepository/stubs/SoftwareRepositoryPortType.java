package org.cytato.vremanagement.softwarerepository.stubs;

/**
 * Every operation can throw RemoteException on transport failure. Most also declare CYTATOFault.
 * The two plugin-listing operations declare ServiceNotFoundFaultType instead, so a caller catching
 * only CYTATOFault misses that fault. Several operations return plain strings whose content format
 * is defined by the service, not by this interface.
 */
public interface SoftwareRepositoryPortType extends java.rmi.Remote {
/**
* Save the package. Return the url of the package location.
*/
	public String store(org.cytato.vremanagement.softwarerepository.stubs.Store parameters) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* Approve the package. Return the url of the package location.
*/
	public String approve(String parameters) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* Delete a package. Return the url of the package location.
*/
	public String delete(String parameters) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* Return the content of all approved packages
*/
	public String get(org.cytato.vremanagement.softwarerepository.stubs.GetMessage parameters) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* Return the content of all pending packages
*/
	public String listPending(org.cytato.common.core.types.VOID parameters) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* test if a packageName is deployable into a GHN
*/
	public boolean isDeployable(String packageName) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* Return the approved packages filtered by scope, in the same format of get.
*/
	public String listScopedPackagesByServiceData(org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesByServiceDataMessage parameters) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* Return the approved packages filtered by scope, in the same format of get.
*/
	public String listScopedPackages(org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesMessage parameters) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* Return a list of the packages that match the given serviceid.
*/
	public org.cytato.common.core.types.StringArray listServicePackages(org.cytato.vremanagement.softwarerepository.stubs.ListServicePackagesMessage parameters) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* Return a list of the packages that match the given serviceid. Eliminate duplications.
*/
	public org.cytato.common.core.types.StringArray listUniquesServicePackages(org.cytato.vremanagement.softwarerepository.stubs.ListServicePackagesMessage parameters) throws java.rmi.RemoteException,org.cytato.common.core.faults.CYTATOFault;
/**
* Return the list of the plugins in the profile of the service
*/
	public String listPluginsByServiceID(org.cytato.vremanagement.softwarerepository.stubs.ListPluginsByServiceIDMessage parameters) throws java.rmi.RemoteException,org.cytato.vremanagement.softwarerepository.stubs.ServiceNotFoundFaultType;
/**
* Return the list of the plugins in the given service xml definition string
*/
	public String listPluginsByServiceData(org.cytato.vremanagement.softwarerepository.stubs.ListPluginsByServiceDataMessage parameters) throws java.rmi.RemoteException,org.cytato.vremanagement.softwarerepository.stubs.ServiceNotFoundFaultType;
    /**
     * These come from WS-ResourceProperties and take QNames of the service's resource properties.
     * Each declares its own specific fault types, and an unknown resource gives
     * ResourceUnknownFaultType.
     */
    public org.oasis.wsrf.properties.GetMultipleResourcePropertiesResponse getMultipleResourceProperties(org.oasis.wsrf.properties.GetMultipleResourceProperties_Element parameters) throws java.rmi.RemoteException, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType;
    public org.oasis.wsrf.properties.GetResourcePropertyResponse getResourceProperty(javax.xml.namespace.QName parameters) throws java.rmi.RemoteException, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType;
    /**
     * These come from WS-ResourceLifetime. Destroy and termination-time changes can be refused
     * with the listed faults.
     */
    public org.oasis.wsrf.lifetime.DestroyResponse destroy(org.oasis.wsrf.lifetime.Destroy parameters) throws java.rmi.RemoteException, org.oasis.wsrf.lifetime.ResourceUnknownFaultType, org.oasis.wsrf.lifetime.ResourceNotDestroyedFaultType;
    public org.oasis.wsrf.properties.QueryResourcePropertiesResponse queryResourceProperties(org.oasis.wsrf.properties.QueryResourceProperties_Element parameters) throws java.rmi.RemoteException, org.oasis.wsrf.properties.UnknownQueryExpressionDialectFaultType, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.InvalidQueryExpressionFaultType, org.oasis.wsrf.properties.QueryEvaluationErrorFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType;
    /**
     * Changing properties can fail per property, so callers should handle the update faults
     * separately from lookup faults.
     */
    public org.oasis.wsrf.properties.SetResourcePropertiesResponse setResourceProperties(org.oasis.wsrf.properties.SetResourceProperties_Element parameters) throws java.rmi.RemoteException, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.InvalidSetResourcePropertiesRequestContentFaultType, org.oasis.wsrf.properties.SetResourcePropertyRequestFailedFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType, org.oasis.wsrf.properties.UnableToModifyResourcePropertyFaultType;
    public org.oasis.wsrf.lifetime.SetTerminationTimeResponse setTerminationTime(org.oasis.wsrf.lifetime.SetTerminationTime parameters) throws java.rmi.RemoteException, org.oasis.wsrf.lifetime.UnableToSetTerminationTimeFaultType, org.oasis.wsrf.lifetime.ResourceUnknownFaultType, org.oasis.wsrf.lifetime.TerminationTimeChangeRejectedFaultType;
}
