/*
 * Empty holder with no fields or methods, passed to resource operator callbacks.
 */
package org.cytato.vremanagement.contextmanager.model.operators;

public class OperationParameters
{	
	
}
