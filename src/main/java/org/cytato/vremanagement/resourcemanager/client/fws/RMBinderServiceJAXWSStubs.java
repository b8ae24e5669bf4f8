package org.cytato.vremanagement.resourcemanager.client.fws;

/**
 * The JAX-WS stubs of the Resource Manager's binder interface; no operation of it is called here.
 */
public interface RMBinderServiceJAXWSStubs {
}
