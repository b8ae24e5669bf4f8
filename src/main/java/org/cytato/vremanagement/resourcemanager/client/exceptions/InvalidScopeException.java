package org.cytato.vremanagement.resourcemanager.client.exceptions;

/**
 * Client exception for the service's InvalidScopeFault, which it wraps.
 */
public class InvalidScopeException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidScopeException(Exception fault) {
		super(fault.getMessage(), fault);
	}
}
