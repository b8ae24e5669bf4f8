package org.cytato.common.clients.config;

/** Stand-in for the proxy configuration of the maker's client framework, which is not served: the type only. */
public interface ProxyConfig<A, S> {
}
