package org.cytato.common.core.contexts;

import java.util.Hashtable;

import javax.xml.rpc.Stub;

import org.apache.axis.transport.http.HTTPConstants;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.security.CYTATOSecurityManager;

/**
 * Stand-in for the remote port type context of the CYTATO core library, which is not served: it binds a
 * port to a scope by sending the scope in an HTTP header with every call the port makes, beside the
 * headers that security managers have set on the port.
 */
public class CYTATORemotePortTypeContext {

    public static final String SCOPE_HEADER = "CYTATO-Scope";

    public static Object getProxy(Object port, CYTATOScope scope, CYTATOSecurityManager... managers) {
        requestHeaders(port).put(SCOPE_HEADER, scope.toString());
        return port;
    }

    /** The HTTP headers that every call of the port sends, created empty on first use. */
    @SuppressWarnings("unchecked")
    public static Hashtable<String, String> requestHeaders(Object port) {
        Stub stub = (Stub) port;
        Hashtable<String, String> headers = (Hashtable<String, String>) stub._getProperty(HTTPConstants.REQUEST_HEADERS);
        if (headers == null) {
            headers = new Hashtable<String, String>();
            stub._setProperty(HTTPConstants.REQUEST_HEADERS, headers);
        }
        return headers;
    }
}
