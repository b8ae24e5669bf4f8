package org.cytato.vremanagement.contextmanager.model.exceptions;

/**
 * Thrown when an operation fails; run reports it as an operation error.
 */
public class OperationException extends Exception {

	private static final long serialVersionUID = 1L;

	public OperationException(String message) {
		super(message);
	}

}
