/*
 * A kind of OperationException for rejected parameters, carrying only a message.
 */
package org.cytato.vremanagement.contextmanager.model.exceptions;

public class InvalidParameterException extends OperationException {

	private static final long serialVersionUID = 1L;

	public InvalidParameterException(String message) {
		super(message);
	}

}
