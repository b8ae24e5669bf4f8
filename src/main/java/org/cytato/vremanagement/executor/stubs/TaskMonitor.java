/*
 * Receives change notifications for a launched task's state and output and passes them to
 * overridable handlers. A process-wide notification consumer manager is started when the class
 * loads. ExecutorCall.launch first gives the monitor its TaskProxy and then calls subscribe.
 * subscribe registers custom type mappings with the local consumer service, subscribes once per
 * chosen topic at the task's endpoint, and finally synchronizes the proxy to report the current
 * values. Incoming messages reach deliver, which picks the handler from the first topic path
 * element.
 */
package org.cytato.vremanagement.executor.stubs;

import static org.cytato.vremanagement.executor.stubs.Utils.TASK_OUTPUT_RP;
import static org.cytato.vremanagement.executor.stubs.Utils.TASK_STATE_RP;
import static org.cytato.vremanagement.executor.stubs.Utils.intern;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis.WSDDEngineConfiguration;
import org.apache.axis.encoding.TypeMappingRegistry;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.plugins.CYTATOPluginContext.TypeMapping;
import org.cytato.common.core.utils.logging.CYTATOClientLog;
import org.cytato.common.core.utils.logging.CYTATOLog;
import org.globus.wsrf.NotificationConsumerManager;
import org.globus.wsrf.NotifyCallback;
import org.globus.wsrf.container.ServiceContainer;
import org.globus.wsrf.container.ServiceContainerCollection;
import org.globus.wsrf.core.notification.ResourcePropertyValueChangeNotificationElementType;
import org.oasis.wsn.Subscribe;
import org.oasis.wsn.TopicExpressionType;
import org.oasis.wsn.WSBaseNotificationServiceAddressingLocator;
import org.oasis.wsrf.properties.ResourcePropertyValueChangeNotificationType;

public abstract class TaskMonitor implements NotifyCallback {

	static CYTATOLog logger = new CYTATOClientLog(TaskMonitor.class);

	private static NotificationConsumerManager manager = NotificationConsumerManager.getInstance();

	static {

		// Runs once at class load; a failure is only logged and does not stop the class from
		// loading.
		try {

			manager.startListening();
			
		} catch (Exception e) {
			
			logger.info("could not start the notification framework", e);
			
		}
		
	}
	
	public static enum TaskTopic {		
	
		STATECHANGE {
			
			public QName getRP(){ return TASK_STATE_RP; }
			
		}, 
		
		OUTPUTCHANGE {
			
			public QName getRP(){ return TASK_OUTPUT_RP; }
			
		};
	
		public abstract QName getRP();
	
	}
	
	private List<TaskTopic> topics;

	public TaskMonitor(TaskTopic... topics) {
	
		// With no topics given, the monitor follows every TaskTopic, both STATECHANGE and
		// OUTPUTCHANGE.
		this.topics = Arrays.asList(topics != null && topics.length > 0 ? topics : TaskTopic.values());

	}

	/**
	 * A notification whose topic is not among the chosen topics is ignored. Deserialisation and
	 * handler exceptions are logged as warnings and not passed on.
	 */
	public void deliver(java.util.List topicPath, org.apache.axis.message.addressing.EndpointReferenceType producer, Object message) {

		ResourcePropertyValueChangeNotificationType notif = ((ResourcePropertyValueChangeNotificationElementType) message).getResourcePropertyValueChangeNotification();
			
		if (notif == null) return;

		// Only the first element of the new value is read below.
		MessageElement[] value = notif.getNewValue().get_any();
		
		QName topic = (QName) topicPath.get(0);
		
		try {

			if (topic.equals(TASK_STATE_RP) && topics.contains(TaskTopic.STATECHANGE))
			
				onStateChange(value[0].getValue());

			else if (topic.equals(TASK_OUTPUT_RP) && topics.contains(TaskTopic.OUTPUTCHANGE)) {
				
				onOutputChange(intern(((Outputs) value[0].getObjectValue(Outputs.class)).getOutput()));
			
			}
			
		} catch (Exception e) {
			
			logger.warn("could not deserialise event", e);
			
		}
		
	}

	/**
	 * No-op defaults for subclasses to override for the topics they chose. They are called from
	 * deliver and once from subscribe.
	 */
	protected void onStateChange(String state) throws Exception { }

	protected void onOutputChange(Map<String, Object> output) throws Exception { }

	ExecutorCall.TaskProxy proxy;
	
	/**
	 * Must be set before subscribe, which calls synchronize on this proxy.
	 */
	protected void setProxy(ExecutorCall.TaskProxy proxy) { this.proxy = proxy; }

	protected ExecutorCall.TaskProxy getProxy() {
	
		return proxy;
				
	}

	protected void subscribe(EndpointReferenceType epr, List<TypeMapping> mappings) throws Exception {

		try {
		
			// The mappings go into the registry of the NotificationConsumerService deployed in the
			// container behind the manager's URL, under the empty encoding-style key, so deliver
			// can read notification payloads of custom types.
			if (mappings.size() > 0) {
			
				ServiceContainer container = ServiceContainerCollection.get(manager.getURL().toString());
			
				WSDDEngineConfiguration engineConfig = (WSDDEngineConfiguration) container.getEngine().getConfig();
			
				SOAPService service = engineConfig.getDeployment().getService(new QName("NotificationConsumerService"));
			
				TypeMappingRegistry registry = service.getTypeMappingRegistry();
			
				for (TypeMapping m : mappings)
					registry.getTypeMapping("").register(m.clazz, m.qname, m.sFactory, m.dfactory);
			
			}
		
			for (TaskTopic topic : topics) {
	
				try {
				
						// Each topic gets its own consumer endpoint with this monitor as callback,
						// plus a Subscribe that asks for wrapped Notify messages and uses a simple
						// topic expression naming the property.
						EndpointReferenceType consumerEPR = manager.createNotificationConsumer(this);
		
						Subscribe subscriptionRequest = new Subscribe();
					
						subscriptionRequest.setUseNotify(true);
					
						subscriptionRequest.setConsumerReference(consumerEPR);

						TopicExpressionType topicExpression = new TopicExpressionType();
	        	     				
						topicExpression.setDialect("http://docs.oasis-open.org/wsn/2004/06/TopicExpression/Simple");
						
						topicExpression.setValue(topic.getRP());		     
			     
						subscriptionRequest.setTopicExpression(topicExpression);
			     
						new WSBaseNotificationServiceAddressingLocator().getNotificationProducerPort(epr).subscribe(subscriptionRequest);			
					
					} catch (Exception e) { 
	
					logger.error("could not subscribe for topic " + topic, e);
					
					// Rethrowing skips the remaining topics and the initial synchronize. The outer
					// catch logs it again and throws it on to the caller.
					throw e;
					
				}
	
		 	}
		
			// Reports the current state and output of the chosen topics once after subscribing, so
			// changes made before the subscriptions existed are not missed. Handlers may therefore
			// see the same value twice.
			getProxy().synchronize();
		
			if (topics.contains(TaskTopic.STATECHANGE)) onStateChange(getProxy().getState());
	
			if (topics.contains(TaskTopic.OUTPUTCHANGE)) onOutputChange(getProxy().getOutput());

		} catch (Exception e) {
			
			logger.error("could not subscribe for task changes", e);
			
			throw e;
			
		}
		
	}

}
