package org.cytato.vremanagement.executor.stubs;

/**
 * Wire form of a collection or an array.
 */
public class AnyArray implements java.io.Serializable {
	private Object[] elements;

	public AnyArray(Object[] elements) {
		this.elements = elements;
	}

	public Object[] getElements() {
		return elements;
	}
}
