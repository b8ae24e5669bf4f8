package org.cytato.common.clients.fw.plugin;

import javax.xml.ws.EndpointReference;

import org.cytato.common.clients.config.ProxyConfig;
import org.cytato.common.clients.delegates.ProxyDelegate;

/**
 * Stand-in for the plugin contract of the maker's client framework, which is not served: what a
 * plugin tells the framework to build proxies of one service interface.
 *
 * @param <S> the stubs type
 * @param <P> the proxy type
 */
public interface Plugin<S, P> {

    String name();

    String namespace();

    String serviceClass();

    String serviceName();

    S resolve(EndpointReference epr, ProxyConfig<?, ?> config) throws Exception;

    P newProxy(ProxyDelegate<S> delegate);

    Exception convert(Exception fault, ProxyConfig<?, ?> config);
}
