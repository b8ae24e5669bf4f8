package org.cytato.common.core.scope;

/**
 * Stand-in for the scope of the CYTATO core library, which is not served: a scope expression such as
 * /cytato/testing, made of one or more non-empty segments each after a "/".
 */
public class CYTATOScope {

    private final String expression;

    private CYTATOScope(String expression) {
        this.expression = expression;
    }

    public static CYTATOScope getScope(String expression) {
        if (expression == null || !expression.matches("(/[^/\\s]+)+"))
            throw new MalformedScopeExpressionException(expression);
        return new CYTATOScope(expression);
    }

    public String toString() {
        return expression;
    }

    public static class MalformedScopeExpressionException extends IllegalArgumentException {

        public MalformedScopeExpressionException(String expression) {
            super("Malformed scope expression: " + expression);
        }
    }
}
