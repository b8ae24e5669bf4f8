package org.cytato.vremanagement.contextmanager.model.types;

/**
 * A context that operators work on.
 */
public class Context {

	/**
	 * The kinds of context.
	 */
	public enum Type {
		VO, VRE
	}

}
