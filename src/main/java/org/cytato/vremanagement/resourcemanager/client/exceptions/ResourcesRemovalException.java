package org.cytato.vremanagement.resourcemanager.client.exceptions;

/**
 * Client exception for the service's ResourcesRemovalFault, which it wraps.
 */
public class ResourcesRemovalException extends Exception {

	private static final long serialVersionUID = 1L;

	public ResourcesRemovalException(Exception fault) {
		super(fault.getMessage(), fault);
	}
}
