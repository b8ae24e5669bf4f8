package org.cytato.vremanagement.executor.api;

/**
 * The smart executor service.
 */
public interface SmartExecutor {

}
