/*
 * Registers the disposal request type in this service's default type mapping once, in the
 * constructor, and then builds Resource Manager ports for any URL. The addressing locator builds
 * on the URL overload.
 */
package org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.service;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.DisposeScopeParameters;
import org.cytato.vremanagement.resourcemanager.stubs.resourcemanager.ResourceManagerPortType;

/**
 * Builds ports that call the Resource Manager through Axis's dynamic proxy, with the message types
 * of the port registered for both directions.
 */
public class ResourceManagerServiceLocator extends Service {

    public static final String NAMESPACE = "http://cytato-system.org/namespaces/vremanagement/resourcemanager";

    public ResourceManagerServiceLocator() {
        // The XML name is DisposeScopeParameters in NAMESPACE, and the serializer and deserializer
        // share it, so the type is written and read under the same name.
        QName qname = new QName(NAMESPACE, "DisposeScopeParameters");
        getTypeMappingRegistry().getDefaultTypeMapping().register(DisposeScopeParameters.class, qname,
                new BeanSerializerFactory(DisposeScopeParameters.class, qname), new BeanDeserializerFactory(DisposeScopeParameters.class, qname));
    }

    public ResourceManagerPortType getResourceManagerPortTypePort(URL portAddress) throws ServiceException {
        // getPort returns a dynamic proxy for the interface, bound to the URL's text form.
        return (ResourceManagerPortType) getPort(portAddress.toString(), ResourceManagerPortType.class);
    }
}
