package org.cytato.vremanagement.contextmanager.model.operators;

/**
 * Interface implemented by {@link org.cytato.vremanagement.contextmanager.model.operators.context.ContextOperator}
 * parameters interfaces.
 */
public interface OperatorParameters {
}
