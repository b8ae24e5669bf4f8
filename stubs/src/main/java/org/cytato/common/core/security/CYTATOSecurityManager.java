package org.cytato.common.core.security;

import java.util.Hashtable;

import org.cytato.common.core.contexts.CYTATORemotePortTypeContext;

/**
 * Stand-in for the security manager of the CYTATO core library, which is not served. Sign-in is not
 * rebuilt: setSecurity only makes the port's calls carry the identity, authentication mode and
 * delegation mode in HTTP headers, which the stand-in container hands to the services unchecked.
 */
public class CYTATOSecurityManager {

    public static final String IDENTITY_HEADER = "CYTATO-Identity";
    public static final String AUTH_MODE_HEADER = "CYTATO-Auth-Mode";
    public static final String DELEGATION_MODE_HEADER = "CYTATO-Delegation-Mode";

    public enum AuthMode { PRIVACY }

    public enum DelegationMode { FULL }

    private final String identity;

    /** A manager acting for the identity, or anonymously when it is null. */
    public CYTATOSecurityManager(String identity) {
        this.identity = identity;
    }

    public void setSecurity(Object port, AuthMode authMode, DelegationMode delegationMode) {
        Hashtable<String, String> headers = CYTATORemotePortTypeContext.requestHeaders(port);
        if (identity != null)
            headers.put(IDENTITY_HEADER, identity);
        headers.put(AUTH_MODE_HEADER, authMode.name());
        headers.put(DELEGATION_MODE_HEADER, delegationMode.name());
    }
}
