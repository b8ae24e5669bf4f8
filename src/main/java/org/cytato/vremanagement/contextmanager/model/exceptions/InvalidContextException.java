package org.cytato.vremanagement.contextmanager.model.exceptions;

/**
 * Thrown when a context cannot be found or used.
 */
public class InvalidContextException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidContextException(String message) {
		super(message);
	}

}
