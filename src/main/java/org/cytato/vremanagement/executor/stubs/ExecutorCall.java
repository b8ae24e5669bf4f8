/*
 * Finds an executor engine through a resource query and asks it to start a named task, then
 * returns a TaskProxy that reads the task's resource properties. Callers set the task name in a
 * constructor and may add task properties and type mappings. launch folds the name and properties
 * into an XQuery condition on the inherited query, lets WSCallHandler supply the engine endpoint
 * to interact, and wraps the returned task reference. The proxy is then either synchronized once
 * right away or handed to a TaskMonitor, which subscribes for changes and synchronizes it. Type
 * mappings must be added before launch, because both paths read them at that point.
 */
package org.cytato.vremanagement.executor.stubs;

import static org.cytato.vremanagement.executor.stubs.Utils.TASK_ERROR_RP;
import static org.cytato.vremanagement.executor.stubs.Utils.TASK_INPUT_RP;
import static org.cytato.vremanagement.executor.stubs.Utils.TASK_LOG_RP;
import static org.cytato.vremanagement.executor.stubs.Utils.TASK_OUTPUT_RP;
import static org.cytato.vremanagement.executor.stubs.Utils.TASK_STARTED_RP;
import static org.cytato.vremanagement.executor.stubs.Utils.TASK_STATE_RP;
import static org.cytato.vremanagement.executor.stubs.Utils.TASK_TYPE_RP;
import static org.cytato.vremanagement.executor.stubs.Utils.intern;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.apache.axis.message.MessageElement;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.contexts.CYTATORemotePortTypeContext;
import org.cytato.common.core.contexts.CYTATOServiceContext;
import org.cytato.common.core.faults.CYTATOException;
import org.cytato.common.core.informationsystem.client.queries.WSResourceQuery;
import org.cytato.common.core.plugins.CYTATOPluginContext.TypeMapping;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.scope.CYTATOScopeManager;
import org.cytato.common.core.security.CYTATOSecurityManager;
import org.cytato.common.core.utils.calls.CYTATOCall;
import org.cytato.common.core.utils.calls.WSCall;
import org.cytato.vremanagement.executor.stubs.service.EngineServiceAddressingLocator;
import org.cytato.vremanagement.executor.stubs.service.TaskServiceAddressingLocator;
import org.globus.wsrf.config.ContainerConfig;
import org.oasis.wsrf.properties.GetMultipleResourcePropertiesResponse;
import org.oasis.wsrf.properties.GetMultipleResourceProperties_Element;

public class ExecutorCall extends WSCall {

	/**
	 * A null array is ignored and duplicates are kept. Mappings added after launch do not affect
	 * that launch's proxy or monitor, since those register them while launch runs.
	 */
	public void addTypeMapping(TypeMapping... mappings) {

		if (mappings != null)
			for (TypeMapping m : mappings)
				this.mappings.add(m);
		
	}
	
	public void addTypeMapping(List<TypeMapping> mappings) {
		
		addTypeMapping(mappings.toArray(new TypeMapping[0]));
		
	}
	
	
	public String getPortTypeName() {
		
		return Utils.ENGINE_PT_NAME;
		
	}

	/**
	 * The task name set here is both sent to the engine by launch and matched by the discovery
	 * query in prepareQuery.
	 */
	public ExecutorCall(String taskName, CYTATOScopeManager scopeManager, CYTATOSecurityManager... securityManager) throws Exception {

		super(scopeManager, securityManager);		

		setTaskName(taskName);

	}
	
	public ExecutorCall(String taskName, CYTATOScope scope, CYTATOSecurityManager... securityManager) throws Exception {
		
		super(scope, securityManager);		
				
		setTaskName(taskName);
		
	}
	
	public ExecutorCall(String taskName, CYTATOServiceContext ctxt) throws Exception {
		
		super(ctxt);
		
		setTaskName(taskName);
		
	}

	protected String getServiceClass() {

		return Utils.SERVICE_CLASS;

	}

	protected String getServiceName() {

		return Utils.SERVICE_NAME;

	}

	/**
	 * For task name T and one property k=v, prepareQuery produces: some $task ... satisfies
	 * ($task/.../name/string() eq 'T' and (some $prop ... satisfies (... eq 'k' and ... eq 'v'))).
	 * With no properties, the second placeholder is empty.
	 */
	private static String nameConditionFormat = "some $task in $result/child::*[local-name()='Task'] satisfies ($task/child::*[local-name()='name']/string() eq '%1$s'%2$s)";
	
	private static String propertyConditionFormat = " and (some $prop in $task/child::*[local-name()='property'] satisfies ($prop/child::*[local-name()='name']/string() eq '%1$s' and $prop/child::*[local-name()='value']/string() eq '%2$s'))";

	public TaskProxy launch(TaskMonitor... monitor) throws Exception, CYTATOException {

		return launch(null, monitor);
		
	}
	
	/**
	 * Null inputs are passed to Utils.extern unchanged. The engine reference leaves the anonymous
	 * handler through the ResultHolder, because a captured local variable cannot be assigned from
	 * inside it.
	 */
	public TaskProxy launch(final Map<String, Object> inputs, TaskMonitor... monitor) throws Exception, CYTATOException {

		prepareQuery();

		final CYTATOCall.ResultHolder<EndpointReferenceType> result = new CYTATOCall.ResultHolder<EndpointReferenceType>();

		new WSCallHandler(this) {

			public void interact(EndpointReferenceType epr) throws Exception {

				EnginePortType engine = new EngineServiceAddressingLocator().getEnginePortTypePort(epr);

				// The raw stub is replaced by the proxy built with this call's scope and security
				// managers, and only that proxy is invoked.
				engine = (EnginePortType) CYTATORemotePortTypeContext.getProxy(engine, getScopeManager(), getSecurityManager());

				result.value = engine.launch(new LaunchParameters(taskName, Utils.extern(inputs)));

			}

		}.run();

		EndpointReferenceType epr = result.value;

		TaskProxy proxy = new TaskProxy(epr);

		// Only the first monitor is used. It receives the proxy before subscribe because subscribe
		// reads it back through getProxy to synchronize. Without a monitor, the proxy is
		// synchronized once here instead.
		if (monitor != null && monitor.length > 0) {

			monitor[0].setProxy(proxy);
			
			monitor[0].subscribe(epr, mappings);
			
		} else proxy.synchronize();

		return proxy;

	}

	/**
	 * Extra name/value pairs that the engine's Task entry must carry to match. Setting a name
	 * again replaces its earlier value.
	 */
	Map<String, String> properties = new HashMap<String, String>();
	
	List<TypeMapping> mappings = new ArrayList<TypeMapping>();
	
	/**
	 * Each call adds one more generic condition to the query obtained from WSCall, then logs the
	 * resulting expression.
	 */
	private void prepareQuery() throws Exception {

		StringBuilder condition = new StringBuilder();
		
		for (Map.Entry<String, String> entry : properties.entrySet()) { 

			condition.append(String.format(propertyConditionFormat, quote(entry.getKey()), quote(entry.getValue())));

		}
		
		((WSResourceQuery) getQuery()).addGenericCondition(String.format(nameConditionFormat, quote(taskName), condition.toString()));

		logger.info(((WSResourceQuery) getQuery()).getExpression());

	}

	/** Escapes a value for use inside a single-quoted XQuery string literal. */
	private static String quote(String value) {

		// For example, it's becomes it''s; a null value comes back as null.
		return value == null ? null : value.replace("'", "''");

	}

	String taskName;

	private void setTaskName(String name) {

		taskName = name;

	}
	
	public void setTaskProperty(String name, String value) {
		
		properties.put(name, value);
		
	}

	public class TaskProxy {
		
		/**
		 * Static properties are requested only until a synchronize sets the start time; dynamic
		 * ones are requested on every call.
		 */
		List<QName> staticRPs = Arrays.asList(TASK_TYPE_RP, TASK_STARTED_RP, TASK_INPUT_RP);

		List<QName> dynamicRPs = Arrays.asList(TASK_STATE_RP, TASK_OUTPUT_RP, TASK_LOG_RP, TASK_ERROR_RP);

		private EndpointReferenceType epr;
		
		private String state, log, error;
		
		private Calendar startTime; 
		
		private Map<String, Object> inputs = new HashMap<String, Object>();

		private Map<String, Object> outputs = new HashMap<String, Object>();
	
		private TaskDescription type;
		
		private TaskPortType task;
		
		TaskProxy(EndpointReferenceType epr) throws Exception {
			
			this.epr = epr;
			
			// Every collected type mapping is registered in the client engine's default type
			// mapping, so the custom property values read in synchronize can be deserialized.
			task = (TaskPortType) CYTATORemotePortTypeContext.getProxy(new TaskServiceAddressingLocator().getTaskPortTypePort(epr), getScopeManager(), getSecurityManager());

			TypeMappingRegistry registry = ContainerConfig.getClientEngine().getTypeMappingRegistry();
			
			for (TypeMapping m : mappings)
				registry.getDefaultTypeMapping().register(m.clazz, m.qname, m.sFactory, m.dfactory);
			
		}
			
		
		public void synchronize() throws Exception {
			
			try {

				List<QName> RPs = dynamicRPs;
				
				if (startTime == null) {
					
					// The list is copied so the shared dynamicRPs list is left unchanged; the
					// fixed-size list from Arrays.asList does not support addAll.
					RPs = new ArrayList<QName>(RPs);
					
					RPs.addAll(staticRPs);
					
				}
				
				GetMultipleResourcePropertiesResponse response =  
					task.getMultipleResourceProperties(new GetMultipleResourceProperties_Element(RPs.toArray(new QName[0])));

				MessageElement[] elements = response.get_any();

				for (MessageElement e : elements) {

					if (e.getQName().equals(TASK_STATE_RP)) state = e.getValue();
					else if (e.getQName().equals(TASK_OUTPUT_RP)) {
						
						Map<String, Object> outputs = intern(((Outputs) e.getObjectValue(Outputs.class)).getOutput());
						
						// A null result from intern keeps the previous map, so getOutput and
						// getInput never return null.
						if (outputs != null) this.outputs = outputs;
				
					} else if (e.getQName().equals(TASK_LOG_RP)) log = e.getValue();	
					else if (e.getQName().equals(TASK_ERROR_RP)) error = e.getValue();	
					else if (e.getQName().equals(TASK_STARTED_RP)) startTime = (Calendar) e.getObjectValue(Calendar.class);				
					else if (e.getQName().equals(TASK_INPUT_RP)) {
						
						Map<String, Object> inputs = intern(((Inputs) e.getObjectValue(Inputs.class)).getInput());
						
						if (inputs != null) this.inputs = inputs;
					
					} else if (e.getQName().equals(TASK_TYPE_RP)) type = (TaskDescription) e.getObjectValue(TaskDescription.class);	

				}

			} catch (Exception e) {

				throw new Exception("could not synchronize proxy", e);

			}
			
		}

		public EndpointReferenceType getEndpointReference() { return epr; }

		public String getState() throws Exception { return state; }

		public String getLog() throws Exception { return log; }

		public String getError() throws Exception { return error; }

		public Calendar getStartTime() throws Exception { return startTime; }
		
		public Map<String, Object> getOutput() throws Exception { return outputs; }

		public Map<String, Object> getInput() throws Exception { return inputs; }

		public TaskDescription getType() throws Exception { return type; }
		
		@Override
		public String toString() {
			
			try {
				
				// The start time must already have been set by synchronize; otherwise the
				// exception from getStartTime().getTime() is rethrown as a RuntimeException.
				return "Type:" + getType() + "\nState:" + getState() + "\nInputs:" + getInput() + "\nLog:" +
					getLog() + "\nOutputs:" + getOutput() + "\nError:" + getError() + "\nStarted:" + getStartTime().getTime();
				
			} catch (Exception e) {
				
				throw new RuntimeException(e);
				
			}
			
		}
		
	}

}
