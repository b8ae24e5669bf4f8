/*
 * Base for context operators that take typed parameters and produce a typed result. run first has
 * checkAndTrasformParameters check and convert the parameters, and only then passes the converted
 * value to execute. It wraps either outcome in a ReportEntry. A failure in either step becomes a
 * failure entry with a null value rather than a thrown exception.
 */
package org.cytato.vremanagement.contextmanager.model.operators.context;

import org.cytato.vremanagement.contextmanager.model.exceptions.InvalidParameterException;
import org.cytato.vremanagement.contextmanager.model.exceptions.OperationException;
import org.cytato.vremanagement.contextmanager.model.operators.OperatorParameters;
import org.cytato.vremanagement.contextmanager.model.report.OperationResult;
import org.cytato.vremanagement.contextmanager.model.report.ReportEntry;
import org.cytato.vremanagement.contextmanager.model.types.Context;

/**
 *  
 * @param <T> the operator return type
 * @param <P> the operator params type
 */
public abstract class CustomContextOperator <T, P extends OperatorParameters> implements ContextOperator {	
	

	/**
	 * Must return the typed parameters or throw InvalidParameterException, which run reports as a
	 * parameters error.
	 */
	protected abstract P checkAndTrasformParameters(Context context, OperatorParameters params) throws InvalidParameterException;
	
	protected abstract T execute(Context context, P params) throws OperationException;
	
	public abstract T undo(Context context, OperatorParameters params);
	

	public ReportEntry<T> run(final Context context, final P params){
		P operationParams = null;
		T result;
		
		try {
			 operationParams = checkAndTrasformParameters(context, params);
		} catch(InvalidParameterException e) {
			return new ReportEntry<>(getOperationId(), getDescription(), OperationResult.failure("parameters error: " + e.getMessage()), null);
		} catch (Throwable e) {
			return new ReportEntry<>(getOperationId(), getDescription(), OperationResult.failure("unexpected parameters error: " + e.getMessage()), null);
		}
		
		try {
			// Gets the converted parameters, not the caller's, and is reached only after
			// conversion succeeded.
			result = execute(context, operationParams);
		} catch(OperationException e) {
			return new ReportEntry<>(getOperationId(), getDescription(), OperationResult.failure("operation error: " + e.getMessage()), null);
		}  catch (Throwable e) {
			return new ReportEntry<>(getOperationId(), getDescription(), OperationResult.failure("unexpected operation error: " + e.getMessage()), null);
		}
		
		// The success entry carries execute's result, which may itself be null.
		return new ReportEntry<>(getOperationId(), getDescription(), OperationResult.success(), result);
	}
	
}
