package org.cytato.vremanagement.executor.stubs;

/**
 * What launch takes: the name of the task and its inputs.
 */
public class LaunchParameters implements java.io.Serializable {
	private String taskName;
	private AnyMap inputs;

	public LaunchParameters() {
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public AnyMap getInputs() {
		return inputs;
	}

	public void setInputs(AnyMap inputs) {
		this.inputs = inputs;
	}
}
