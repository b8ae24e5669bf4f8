package org.cytato.vremanagement.contextmanager.model.report;

/**
 * What one run of an operator reports: the operation id and description, the result and the value.
 *
 * @param <T> the operator return type
 */
public class ReportEntry<T> {

	private final String operationId;
	private final String description;
	private final OperationResult result;
	private final T value;

	public ReportEntry(String operationId, String description, OperationResult result, T value) {
		this.operationId = operationId;
		this.description = description;
		this.result = result;
		this.value = value;
	}

	public String getOperationId() {
		return operationId;
	}

	public String getDescription() {
		return description;
	}

	public OperationResult getResult() {
		return result;
	}

	public T getValue() {
		return value;
	}

}
