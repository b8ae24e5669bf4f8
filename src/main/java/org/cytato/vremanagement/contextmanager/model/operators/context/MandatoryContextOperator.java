/*
 * Context operator adding creation and disposal hooks for a context, each reporting its outcome as
 * an OperationResult.
 */
package org.cytato.vremanagement.contextmanager.model.operators.context;

import org.cytato.vremanagement.contextmanager.model.report.OperationResult;
import org.cytato.vremanagement.contextmanager.model.types.Context;

public interface MandatoryContextOperator extends ContextOperator {
	
	OperationResult onCreate(Context context);
		
	OperationResult onDispose(Context context);

	
}
