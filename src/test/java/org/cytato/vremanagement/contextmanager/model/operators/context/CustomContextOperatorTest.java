/*
 * Tests CustomContextOperator.run through a small subclass. run calls checkAndTrasformParameters,
 * passes the transformed parameters to execute, and reports the outcome as a ReportEntry. Every
 * kind of failure in either step, declared or unexpected, must come back as a failed entry with a
 * prefixed message and no value, not as a thrown exception.
 */
package org.cytato.vremanagement.contextmanager.model.operators.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Set;

import org.cytato.vremanagement.contextmanager.model.exceptions.InvalidParameterException;
import org.cytato.vremanagement.contextmanager.model.exceptions.OperationException;
import org.cytato.vremanagement.contextmanager.model.operators.OperatorParameters;
import org.cytato.vremanagement.contextmanager.model.report.ReportEntry;
import org.cytato.vremanagement.contextmanager.model.types.Context;
import org.junit.Test;

public class CustomContextOperatorTest {

	/**
	 * Parameters holding one string, which selects how the test operator behaves.
	 */
	static class Value implements OperatorParameters {
		final String text;

		Value(String text) {
			this.text = text;
		}
	}

	/** Its check and its execute fail as the parameter's text tells them to. */
	static class Operator extends CustomContextOperator<String, Value> {
		public Set<Context.Type> getAllowedContextType() {
			return Collections.singleton(Context.Type.VO);
		}

		public String getOperationId() {
			return "op";
		}

		public String getDescription() {
			return "test operator";
		}

		/**
		 * The check sees the raw text, so "invalid" and "check crash" match here. Any other text
		 * is uppercased, which the execute step relies on.
		 */
		protected Value checkAndTrasformParameters(Context context, OperatorParameters params) throws InvalidParameterException {
			String text = ((Value) params).text;
			if (text.equals("invalid")) throw new InvalidParameterException("bad value");
			if (text.equals("check crash")) throw new IllegalStateException("check broke");
			return new Value(text.toUpperCase());
		}

		/**
		 * This sees only transformed text, which is why its triggers are uppercase: run("failing")
		 * arrives here as FAILING.
		 */
		protected String execute(Context context, Value params) throws OperationException {
			if (params.text.equals("FAILING")) throw new OperationException("cannot do it");
			if (params.text.equals("CRASHING")) throw new IllegalStateException("execute broke");
			return "done " + params.text;
		}

		public String undo(Context context, OperatorParameters params) {
			return null;
		}
	}

	/**
	 * Every entry, failed or not, must carry the operator's id and description.
	 */
	static ReportEntry<String> run(String text) {
		ReportEntry<String> entry = new Operator().run(new Context(), new Value(text));
		assertEquals("op", entry.getOperationId());
		assertEquals("test operator", entry.getDescription());
		return entry;
	}

	/**
	 * A failed entry must have no value as well as a false result.
	 */
	static void assertFailure(String message, ReportEntry<String> entry) {
		assertFalse(entry.getResult().isSuccess());
		assertEquals(message, entry.getResult().getMessage());
		assertNull(entry.getValue());
	}

	@Test
	public void successCarriesTheValueOfTheTransformedParameters() {
		ReportEntry<String> entry = run("ok");
		assertTrue(entry.getResult().isSuccess());
		// "ok" becomes OK in the check, so "done OK" shows that execute received the transformed
		// parameters, not the originals.
		assertEquals("done OK", entry.getValue());
	}

	@Test
	public void everyFailureBecomesAnEntryWithoutValue() {
		// Messages are prefixed by failure kind: a declared InvalidParameterException gives
		// "parameters error: ", any other exception in the check gives "unexpected parameters
		// error: ", and execute gives "operation error: " or "unexpected operation error: " in the
		// same way.
		assertFailure("parameters error: bad value", run("invalid"));
		assertFailure("unexpected parameters error: check broke", run("check crash"));
		assertFailure("operation error: cannot do it", run("failing"));
		assertFailure("unexpected operation error: execute broke", run("crashing"));
	}
}
