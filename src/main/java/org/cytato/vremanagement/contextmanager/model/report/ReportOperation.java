/*
 * Report operation type; isSingleOperation returns false unless overridden.
 */
package org.cytato.vremanagement.contextmanager.model.report;

public interface ReportOperation {
	
	default boolean isSingleOperation(){ return false;}
}
