/*
 * Wraps an array of StoreItem entries; the getter returns the stored array itself, not a copy.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class Store implements java.io.Serializable {
	private StoreItem[] storeMessage;

	public Store() {
	}

	public StoreItem[] getStoreMessage() {
		return storeMessage;
	}

	public void setStoreMessage(StoreItem[] storeMessage) {
		this.storeMessage = storeMessage;
	}
}
