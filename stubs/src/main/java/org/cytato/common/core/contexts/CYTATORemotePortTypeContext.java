package org.cytato.common.core.contexts;

import java.util.Hashtable;

import javax.xml.rpc.Stub;

import org.apache.axis.transport.http.HTTPConstants;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.security.CYTATOSecurityManager;

/**
 * Stand-in for the remote port type context of the CYTATO core library, which is not served: it binds a
 * port to a scope by sending the scope in an HTTP header with every call the port makes.
 */
public class CYTATORemotePortTypeContext {

    public static final String SCOPE_HEADER = "CYTATO-Scope";

    public static Object getProxy(Object port, CYTATOScope scope, CYTATOSecurityManager... managers) {
        Hashtable<String, String> headers = new Hashtable<String, String>();
        headers.put(SCOPE_HEADER, scope.toString());
        ((Stub) port)._setProperty(HTTPConstants.REQUEST_HEADERS, headers);
        return port;
    }
}
