package org.cytato.vremanagement.contextmanager.model.operators.context;

import java.util.Set;

import org.cytato.vremanagement.contextmanager.model.types.Context;

/**
 * 
 * Implemented by all the context operators.
 *
 */
public interface ContextOperator {
	
	/**
	 * Get the set of {@link Context.Type} that can be operated.
	 * 
	 * @return the set of {@link Context.Type} that can be operated.
	 */
	Set<Context.Type> getAllowedContextType();

	/**
	 * Get the operation id.
	 * 
	 * @return the operation id
	 */
	String getOperationId();
	
	/**
	 * Get the operation description
	 * 
	 * @return the operation description
	 */
	String getDescription();
	
}
