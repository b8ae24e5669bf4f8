/*
 * Wraps a list of context strings, stored by reference at construction and returned as is by the
 * getter.
 */
package org.cytato.vremanagement.contextmanager.model.types;

import java.util.List;

public class ContextList {

	private List<String> contexts;

	/**
	 * Leaves contexts null.
	 */
	protected ContextList() {

	}

	public ContextList(List<String> contexts) {
		this.contexts = contexts;
	}

	public List<String> getContexts() {
		return contexts;
	}

}
