/*
 * Extends the SmartExecutor contract with one extra operation, unscheduling by a String id.
 */
package org.cytato.vremanagement.executor.client.proxies;

import org.cytato.vremanagement.executor.api.SmartExecutor;
import org.cytato.vremanagement.executor.exception.ExecutorException;

public interface SmartExecutorProxy extends SmartExecutor{

	/**
	 * Failures surface as ExecutorException; each implementation defines the boolean result.
	 */
	boolean unSchedule(String id) throws ExecutorException;
}
