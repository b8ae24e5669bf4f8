/*
 * Resolves a context id to its Context; the lookup may throw InvalidContextException instead.
 */
package org.cytato.vremanagement.contextmanager.model.types;

import org.cytato.vremanagement.contextmanager.model.exceptions.InvalidContextException;

public interface ContextRetriever {

	Context getContextById(String contextId) throws InvalidContextException;
	
}
