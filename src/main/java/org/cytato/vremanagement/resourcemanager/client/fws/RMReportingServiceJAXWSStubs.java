package org.cytato.vremanagement.resourcemanager.client.fws;

/**
 * The JAX-WS stubs of the Resource Manager's reporting interface; no operation of it is called here.
 */
public interface RMReportingServiceJAXWSStubs {
}
