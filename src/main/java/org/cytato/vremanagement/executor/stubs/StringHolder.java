/*
 * Wraps one string; extern makes one for each String it meets, and intern unwraps it.
 */
package org.cytato.vremanagement.executor.stubs;

/**
 * Wire form of a string.
 */
public class StringHolder implements java.io.Serializable {
	private String value;

	public StringHolder(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
