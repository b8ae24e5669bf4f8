package org.cytato.common.core.security;

/** Stand-in for the security manager of the CYTATO core library, which is not served. */
public class CYTATOSecurityManager {
}
