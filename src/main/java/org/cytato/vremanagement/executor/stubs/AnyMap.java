package org.cytato.vremanagement.executor.stubs;

/**
 * Wire form of a map: its entries as name and value pairs.
 */
public class AnyMap implements java.io.Serializable {
	private AnyPair[] entries;

	public AnyMap(AnyPair[] entries) {
		this.entries = entries;
	}

	public AnyPair[] getEntries() {
		return entries;
	}
}
