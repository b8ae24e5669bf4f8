package org.cytato.vremanagement.resourcemanager.stubs.scontroller;

/**
 * The Scope Controller port; no operation of it is called here.
 */
public interface ScopeControllerPortType extends java.rmi.Remote {
}
