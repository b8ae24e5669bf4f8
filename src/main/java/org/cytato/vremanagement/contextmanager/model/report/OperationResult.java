package org.cytato.vremanagement.contextmanager.model.report;

/**
 * The outcome of an operation: a success, or a failure with its message.
 */
public class OperationResult {

	private final boolean success;
	private final String message;

	private OperationResult(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	public static OperationResult success() {
		return new OperationResult(true, null);
	}

	public static OperationResult failure(String message) {
		return new OperationResult(false, message);
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

}
