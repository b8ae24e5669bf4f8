package org.cytato.common.clients.delegates;

/** Stand-in for the proxy delegate of the maker's client framework, which is not served: the type only. */
public interface ProxyDelegate<S> {
}
