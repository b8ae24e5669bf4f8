/*
 * Round-trips a four-entry map through Utils.extern and Utils.intern, printing the type of each
 * wire entry and each interned value, then builds one endpoint reference from the single argument
 * and asks four addressing locators for a port on it. printTo reads the shared addressing headers
 * held by each port and prints their To value. The conversion part needs no network, and no
 * operation is invoked on any of the ports.
 */
package examples;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.rpc.Stub;

import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.vremanagement.executor.stubs.AnyMap;
import org.cytato.vremanagement.executor.stubs.AnyPair;
import org.cytato.vremanagement.executor.stubs.Utils;
import org.cytato.vremanagement.executor.stubs.service.EngineServiceAddressingLocator;
import org.cytato.vremanagement.executor.stubs.service.TaskServiceAddressingLocator;
import org.cytato.vremanagement.resourcebroker.stubs.service.ResourceBrokerServiceAddressingLocator;
import org.cytato.vremanagement.resourcemanager.stubs.scontroller.service.ScopeControllerServiceAddressingLocator;

/**
 * Uses the executor and broker stub libraries: converts a map to the executor's wire form and back,
 * then gets the engine, task, broker and scope-controller ports for an address and prints the To
 * header each of them carries.
 */
public class ExecutorStubsExample {

	public static void main(String[] args) throws Exception {
		// Exactly one argument, the service address, is required; anything else prints the usage
		// line and exits with status 1.
		if (args.length != 1) {
			System.out.println("Usage: java examples.ExecutorStubsExample ADDRESS");
			System.exit(1);
		}
		// LinkedHashMap keeps insertion order, so extern emits the entries as task, options,
		// files, hosts, which print as StringHolder, AnyMap, AnyArray and AnyArray.
		Map<String, Object> inputs = new LinkedHashMap<String, Object>();
		inputs.put("task", "compress");
		Map<String, Object> options = new LinkedHashMap<String, Object>();
		options.put("level", "9");
		inputs.put("options", options);
		inputs.put("files", Arrays.asList("a.txt", "b.txt"));
		inputs.put("hosts", new String[] {"node1.example", "node2.example"});

		// Each node here is a distinct object, so the identity history never trips; putting the
		// same list in twice would make extern throw IllegalArgumentException. extern also prints
		// a trace line for each node it visits.
		AnyMap wire = Utils.extern(inputs);
		for (AnyPair entry : wire.getEntries())
			System.out.println("wire entry: " + entry.getName() + " (" + entry.getValue().getClass().getSimpleName() + ")");
		// intern returns a TreeMap, so the keys print sorted as files, hosts, options, task; the
		// list and the String[] both come back as Object[] and print as [a.txt, b.txt], and
		// options prints as {level=9}.
		Map<String, Object> back = Utils.intern(wire);
		for (Map.Entry<String, Object> entry : back.entrySet())
			System.out.println("interned " + entry.getKey() + " = " + (entry.getValue() instanceof Object[] ? Arrays.toString((Object[]) entry.getValue()) : entry.getValue()));

		// The same reference object is handed to all four locators.
		EndpointReferenceType reference = new EndpointReferenceType();
		reference.setAddress(new AttributedURI(args[0]));
		printTo("engine", new EngineServiceAddressingLocator().getEnginePortTypePort(reference));
		printTo("task", new TaskServiceAddressingLocator().getTaskPortTypePort(reference));
		printTo("resource broker", new ResourceBrokerServiceAddressingLocator().getResourceBrokerPortTypePort(reference));
		printTo("scope controller", new ScopeControllerServiceAddressingLocator().getScopeControllerPortTypePort(reference));
	}

	static void printTo(String name, Object port) {
		// The cast requires the port to be a javax.xml.rpc.Stub; the headers are read from the
		// property of that name.
		AddressingHeaders headers = (AddressingHeaders) ((Stub) port)._getProperty("org.apache.axis.message.addressing.SHARED_HEADERS");
		System.out.println(name + " port To: " + headers.getTo());
	}
}
