/*
 * Holds the names shared by the executor's client stubs: service name and class, namespace, port
 * type paths, task resource element names and the task resource property QNames. It also converts
 * between wire data built from AnyMap, AnyPair, AnyArray and StringHolder and plain Java maps,
 * lists and arrays. intern goes from wire to Java and extern goes back. Each conversion carries
 * its own identity set of visited nodes, so a cycle or a node reachable twice fails with
 * IllegalArgumentException instead of recursing forever.
 */
package org.cytato.vremanagement.executor.stubs;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.namespace.QName;

public class Utils {
	
	public static final String SERVICE_NAME="Executor";
	public static final String SERVICE_CLASS="VREManagement";
	public static final String NS = "http://cytato-system.org/namespaces/vremanagement/executor";

	public static final String ENGINE_PT_NAME = "cytato/vremanagement/executor/engine";
	public static final String TASK_PT_NAME = "cytato/vremanagement/executor/task";
	

	public static final String ENGINE_TASKRP_NAME = "Task";
	public static final String ENGINE_TASKNAME_NAME = "name";
	public static final String ENGINE_TASKPROPERTY_NAME = "property";
	public static final String ENGINE_TASKPROPERTYNAME_NAME = "name";
	public static final String ENGINE_TASKPROPERTYVALUE_NAME = "value";

	/**
	 * Every task resource property is qualified by NS, so a name resolves only within the executor
	 * namespace.
	 */
	public static final QName TASK_STATE_RP = new QName(Utils.NS, "State");
	public static final QName TASK_OUTPUT_RP = new QName(Utils.NS, "Outputs");
	public static final QName TASK_INPUT_RP = new QName(Utils.NS, "Inputs");
	public static final QName TASK_LOG_RP = new QName(Utils.NS, "Log");
	public static final QName TASK_ERROR_RP = new QName(Utils.NS, "Error");
	public static final QName TASK_STARTED_RP = new QName(Utils.NS, "Started");
	public static final QName TASK_TYPE_RP = new QName(Utils.NS, "Type");

	/**
	 * Turns a wire map into a TreeMap. A StringHolder becomes its String and an AnyArray becomes
	 * an Object[]. Throws IllegalArgumentException when the same node is met twice (a cycle or a
	 * shared node).
	 */
	public static Map<String, Object> intern(AnyMap external) throws IllegalArgumentException {
		// Each call starts with an empty identity set. The cast holds because a top-level AnyMap
		// yields either a TreeMap or null.
		return (Map<String, Object>) intern(external, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
	}
	
	
	/**
	 * The history records every StringHolder, AnyMap and AnyArray visited, by identity, so a node
	 * met twice is rejected; equal but distinct nodes and other leaves may repeat.
	 */
	private static Object intern(Object external, Set<Object> history) {

		if (external== null)
			return null;
		// The check runs before the node is recorded, so the first visit passes and any later
		// visit of the same instance fails.
		if (history.contains(external))
			throw new IllegalArgumentException("input contains cycles or shared nodes");

		// Only wrapper nodes are recorded. Leaves such as Integer or Boolean fall through to the
		// final return unchanged and may appear any number of times.
		if (external instanceof StringHolder || external instanceof AnyMap || external instanceof AnyArray)
			history.add(external);

		if (external instanceof StringHolder)
			return ((StringHolder) external).getValue();

		else if (external instanceof AnyMap) {
			AnyMap anyMap = (AnyMap) external;
			Map<String, Object> map = new TreeMap<String, Object>();
			AnyPair[] anyEntries = anyMap.getEntries();
			// An AnyMap whose entries are null becomes null, not an empty map, even though it has
			// already been recorded in the history.
			if (anyEntries == null)
				return null;
			for (AnyPair anyEntry : anyEntries)
				map.put(anyEntry.getName(), intern(anyEntry.getValue(), history));

			return map;
		}

		else if (external instanceof AnyArray) {
			AnyArray anyArray = (AnyArray) external;
			List<Object> list = new ArrayList<Object>();
			for (Object anyElement : anyArray.getElements())
				list.add(intern(anyElement, history));
			// The result is an Object[], not a List. For example, an AnyArray holding
			// StringHolders "a" and "b" becomes Object[]{"a", "b"}.
			return list.toArray();
		}

		return external;
	}

	/**
	 * Reverses intern with its own fresh identity set. Its Object[] and List results both become
	 * AnyArray again.
	 */
	public static AnyMap extern(Map<String, Object> internal) throws IllegalArgumentException {
		return (AnyMap) extern(internal, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
	}

	private static Object extern(Object internal, Set<Object> history) throws IllegalArgumentException {
		System.out.println("externing "+internal);

		if (internal == null)
			return null;

		// Only maps, collections and arrays are added to the history, by identity. Strings and other
		// leaves are checked against it but never recorded.
		if (history.contains(internal))
			throw new IllegalArgumentException("input contains cycles or shared nodes");

		else if (internal instanceof String) {
			System.out.println("wrapping "+internal);
			return new StringHolder((String) internal);
		}

		else if (internal instanceof Map) {
			// The map is recorded before its values are converted, so a map that contains itself
			// fails on the nested visit.
			history.add(internal);
			Map<?, ?> map = (Map<?, ?>) internal;
			List<AnyPair> anyEntries = new ArrayList<AnyPair>();
			if (map.entrySet() == null)
				return null;
			for (Entry<?, ?> entry : map.entrySet())
				anyEntries.add(new AnyPair((entry.getKey()==null?null:entry.getKey().toString()), extern(entry.getValue(), history)));

			// Make them an array
			return new AnyMap(anyEntries.toArray(new AnyPair[0]));
		}

		else if (internal instanceof Collection<?>) {
			// Any List or Set becomes an AnyArray, with elements in iterator order. Set elements
			// therefore lose their set semantics on the wire.
			history.add(internal);
			Collection<?> coll = (Collection<?>) internal;
			List<Object> elements = new ArrayList<Object>();
			Iterator<?> it = coll.iterator();
			while (it.hasNext())
				elements.add(extern(it.next(), history));
			return new AnyArray(elements.toArray());
		}

		else if (internal.getClass().isArray()) {
			// Arrays are read by reflection, so primitive arrays work too. For example, int[]{1,
			// 2} becomes an AnyArray of boxed Integer 1 and 2.
			history.add(internal);
			List<Object> elements = new ArrayList<Object>();
			for (int i = 0; i < Array.getLength(internal); i++)
				elements.add(extern(Array.get(internal, i), history));
			return new AnyArray(elements.toArray());
		}

		// Numbers, booleans and any other values are passed to the wire as they are, without a
		// wrapper.
		return internal;
	}


}
