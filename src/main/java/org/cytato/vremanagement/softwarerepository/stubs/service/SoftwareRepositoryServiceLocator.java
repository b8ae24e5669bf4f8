/*
 * Registers the Software Repository's message types in this service's default type mapping when
 * constructed, then hands out port proxies for either a fixed default address or any URL. The
 * beans, the StringArray type and the two scope enumerations each get a serializer and
 * deserializer factory under the same XML name, so values are written and read alike.
 */
package org.cytato.vremanagement.softwarerepository.stubs.service;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.cytato.common.core.types.StringArray;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesByServiceDataMessage;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesByServiceDataMessageScope;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesMessage;
import org.cytato.vremanagement.softwarerepository.stubs.ListScopedPackagesMessageScope;
import org.cytato.vremanagement.softwarerepository.stubs.ListServicePackagesMessage;
import org.cytato.vremanagement.softwarerepository.stubs.SoftwareRepositoryPortType;
import org.cytato.vremanagement.softwarerepository.stubs.Store;
import org.cytato.vremanagement.softwarerepository.stubs.StoreItem;

/**
 * Builds ports that call the Software Repository through Axis's dynamic proxy, with the message types
 * of the port registered for both directions.
 */
public class SoftwareRepositoryServiceLocator extends org.apache.axis.client.Service implements SoftwareRepositoryService {

    /**
     * The namespace for the bean type names registered in the constructor.
     */
    public static final String NAMESPACE = "http://cytato-system.org/namespaces/vremanagement/softwarerepository";
    /**
     * StringArray belongs to the shared core types namespace, not to the repository one.
     */
    public static final String TYPES_NAMESPACE = "http://cytato-system.org/namespaces/common/core/types";

    /**
     * The default endpoint, used only by the no-argument port getter.
     */
    private String SoftwareRepositoryPortTypePort_address = "http://localhost:8080/wsrf/services/cytato/vremanagement/softwarerepository/SoftwareRepository";

    public SoftwareRepositoryServiceLocator() {
        TypeMapping mapping = getTypeMappingRegistry().getDefaultTypeMapping();
        // Each class listed here is mapped as a bean, through its getter and setter pairs.
        Class[] beans = {Store.class, StoreItem.class, ListScopedPackagesMessage.class, ListScopedPackagesByServiceDataMessage.class, ListServicePackagesMessage.class};
        for (Class bean : beans) {
            // The XML name is the simple class name; for example, StoreItem maps to StoreItem in
            // NAMESPACE, so renaming a class changes its wire name.
            QName qname = new QName(NAMESPACE, bean.getSimpleName());
            mapping.register(bean, qname, new BeanSerializerFactory(bean, qname), new BeanDeserializerFactory(bean, qname));
        }
        // This uses bean factories too, but under TYPES_NAMESPACE.
        QName arrayName = new QName(TYPES_NAMESPACE, "StringArray");
        mapping.register(StringArray.class, arrayName, new BeanSerializerFactory(StringArray.class, arrayName), new BeanDeserializerFactory(StringArray.class, arrayName));
        // Each scope type supplies its own XML name through getTypeDesc and gets enumeration
        // factories instead of bean ones.
        QName scopeName = ListScopedPackagesMessageScope.getTypeDesc().getXmlType();
        mapping.register(ListScopedPackagesMessageScope.class, scopeName, new EnumSerializerFactory(ListScopedPackagesMessageScope.class, scopeName), new EnumDeserializerFactory(ListScopedPackagesMessageScope.class, scopeName));
        scopeName = ListScopedPackagesByServiceDataMessageScope.getTypeDesc().getXmlType();
        mapping.register(ListScopedPackagesByServiceDataMessageScope.class, scopeName, new EnumSerializerFactory(ListScopedPackagesByServiceDataMessageScope.class, scopeName), new EnumDeserializerFactory(ListScopedPackagesByServiceDataMessageScope.class, scopeName));
    }

    public String getSoftwareRepositoryPortTypePortAddress() {
        return SoftwareRepositoryPortTypePort_address;
    }

    public SoftwareRepositoryPortType getSoftwareRepositoryPortTypePort() throws javax.xml.rpc.ServiceException {
        try {
            // The fixed address is parsed on every call, and a MalformedURLException becomes a
            // ServiceException, the one checked exception this getter declares.
            return getSoftwareRepositoryPortTypePort(new java.net.URL(SoftwareRepositoryPortTypePort_address));
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public SoftwareRepositoryPortType getSoftwareRepositoryPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        // getPort builds a dynamic proxy for the port interface at the given address.
        return (SoftwareRepositoryPortType) getPort(portAddress.toString(), SoftwareRepositoryPortType.class);
    }
}
