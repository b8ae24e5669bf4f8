/*
 * Holds one name and value; extern makes one per map entry, using the key's toString as the name,
 * or null for a null key.
 */
package org.cytato.vremanagement.executor.stubs;

/**
 * Wire form of one map entry.
 */
public class AnyPair implements java.io.Serializable {
	private String name;
	private Object value;

	public AnyPair(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
