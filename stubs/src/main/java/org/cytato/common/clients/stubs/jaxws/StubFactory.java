package org.cytato.common.clients.stubs.jaxws;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.dom.DOMResult;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.EndpointReference;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the JAX-WS stub factory of the maker's client framework, which is not served: makes a
 * stub of a stubs interface bound to the address of an endpoint reference. The stub is a
 * BindingProvider whose request context holds that address; the stubs interfaces here have no
 * operations, so it makes no calls.
 */
public class StubFactory<T> {

    private final Class<T> type;

    private StubFactory(Class<T> type) {
        this.type = type;
    }

    public static <T> StubFactory<T> stubFor(Class<T> type) {
        return new StubFactory<T>(type);
    }

    public T at(final EndpointReference epr) {
        DOMResult result = new DOMResult();
        epr.writeTo(result);
        NodeList addresses = ((Document) result.getNode()).getElementsByTagNameNS("*", "Address");
        if (addresses.getLength() == 0)
            throw new IllegalArgumentException("no address in " + epr);
        final String address = addresses.item(0).getTextContent().trim();
        final Map<String, Object> requestContext = new HashMap<String, Object>();
        requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                if (name.equals("getRequestContext")) return requestContext;
                if (name.equals("getResponseContext")) return new HashMap<String, Object>();
                if (name.equals("getEndpointReference")) return epr;
                if (name.equals("equals")) return proxy == args[0];
                if (name.equals("hashCode")) return System.identityHashCode(proxy);
                if (name.equals("toString")) return type.getSimpleName() + " stub at " + address;
                throw new UnsupportedOperationException(name);
            }
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type, BindingProvider.class}, handler));
    }
}
