package examples;

import java.util.EnumSet;
import java.util.Set;

import org.cytato.vremanagement.contextmanager.model.exceptions.InvalidParameterException;
import org.cytato.vremanagement.contextmanager.model.exceptions.OperationException;
import org.cytato.vremanagement.contextmanager.model.operators.OperatorParameters;
import org.cytato.vremanagement.contextmanager.model.operators.context.CustomContextOperator;
import org.cytato.vremanagement.contextmanager.model.report.ReportEntry;
import org.cytato.vremanagement.contextmanager.model.types.Context;

/**
 * Runs a small operator of its own, as a caller of the context manager model writes one, on
 * parameters it accepts, on parameters its check rejects and on a run whose execute fails.
 */
public class ContextOperatorExample {

	static class HostParameters implements OperatorParameters {
		final String host;

		HostParameters(String host) {
			this.host = host;
		}
	}

	/** Adds a host to a VRE; hosts whose name starts with "offline" do not answer. */
	static class AddHostOperator extends CustomContextOperator<String, HostParameters> {

		public Set<Context.Type> getAllowedContextType() {
			return EnumSet.of(Context.Type.VRE);
		}

		public String getOperationId() {
			return "add-host";
		}

		public String getDescription() {
			return "Adds a host to the context";
		}

		protected HostParameters checkAndTrasformParameters(Context context, OperatorParameters params) throws InvalidParameterException {
			String host = ((HostParameters) params).host.trim();
			if (host.isEmpty())
				throw new InvalidParameterException("no host given");
			return new HostParameters(host.toLowerCase());
		}

		protected String execute(Context context, HostParameters params) throws OperationException {
			if (params.host.startsWith("offline"))
				throw new OperationException(params.host + " does not answer");
			return params.host + " added";
		}

		public String undo(Context context, OperatorParameters params) {
			return null;
		}
	}

	public static void main(String[] args) {
		AddHostOperator operator = new AddHostOperator();
		for (String host : new String[] {"Node-1.example", " ", "offline-node.example"}) {
			ReportEntry<String> entry = operator.run(new Context(), new HostParameters(host));
			System.out.println(entry.getOperationId() + " (" + entry.getDescription() + "): "
					+ (entry.getResult().isSuccess() ? "success" : entry.getResult().getMessage()) + ", value: " + entry.getValue());
		}
	}
}
