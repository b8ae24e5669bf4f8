package org.cytato.vremanagement.resourcemanager.client.exceptions;

/**
 * Client exception for the service's ResourcesCreationFault, which it wraps.
 */
public class ResourcesCreationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ResourcesCreationException(Exception fault) {
		super(fault.getMessage(), fault);
	}
}
