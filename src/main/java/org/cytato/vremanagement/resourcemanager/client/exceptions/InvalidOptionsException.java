package org.cytato.vremanagement.resourcemanager.client.exceptions;

/**
 * Client exception for the service's InvalidOptionsFault, which it wraps.
 */
public class InvalidOptionsException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidOptionsException(Exception fault) {
		super(fault.getMessage(), fault);
	}
}
