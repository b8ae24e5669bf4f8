package org.cytato.vremanagement.executor.exception;

/**
 * Thrown when the smart executor fails a request.
 */
public class ExecutorException extends Exception {

	private static final long serialVersionUID = 1L;

	public ExecutorException(String message) {
		super(message);
	}

}
