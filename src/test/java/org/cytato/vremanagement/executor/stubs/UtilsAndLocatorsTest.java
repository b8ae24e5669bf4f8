/*
 * Tests the round trip of a plain Java map through Utils.extern and Utils.intern, and checks that
 * TaskServiceAddressingLocator puts an endpoint reference's address and properties into the stub's
 * shared addressing headers. The round trip must keep values, turn lists and arrays into Object
 * arrays, return keys in sorted order, and refuse any node reached twice.
 */
package org.cytato.vremanagement.executor.stubs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.Stub;

import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.apache.axis.message.addressing.ReferencePropertiesType;
import org.cytato.vremanagement.executor.stubs.service.TaskServiceAddressingLocator;
import org.junit.Test;

public class UtilsAndLocatorsTest {

    @Test
    public void internReversesExternWithSortedKeysAndArrays() {
        Map<String, Object> input = new HashMap<String, Object>();
        input.put("name", "task");
        input.put("nested", Collections.singletonMap("key", "value"));
        input.put("list", Arrays.asList("a", "b"));
        input.put("array", new String[] {"c", "d"});

        // The input is a HashMap, so the key order checked below comes from intern, not from the
        // input.
        Map<String, Object> back = Utils.intern(Utils.extern(input));

        assertEquals(Arrays.asList("array", "list", "name", "nested"), Arrays.asList(back.keySet().toArray()));
        assertEquals("task", back.get("name"));
        // A nested map comes back equal to the original.
        assertEquals(Collections.singletonMap("key", "value"), back.get("nested"));
        // A List and a String[] both come back as Object[].
        assertArrayEquals(new Object[] {"a", "b"}, (Object[]) back.get("list"));
        assertArrayEquals(new Object[] {"c", "d"}, (Object[]) back.get("array"));
    }

    @Test
    public void equalLeavesAndEqualDistinctListsAreNotShared() {
        // Two equal but distinct empty lists and two equal Integer leaves are accepted, so sharing
        // is judged by identity, not by equality.
        Map<String, Object> input = new HashMap<String, Object>();
        input.put("first", new ArrayList<Object>());
        input.put("second", new ArrayList<Object>());
        input.put("third", 7);
        input.put("fourth", 7);

        Map<String, Object> back = Utils.intern(Utils.extern(input));

        assertArrayEquals(new Object[0], (Object[]) back.get("second"));
        // assertEquals boxes the 7 here, so the value must come back as an Integer.
        assertEquals(7, back.get("fourth"));
    }

    @Test
    public void sharedNodesAreRejectedBothWays() {
        // A map that contains itself, which forms a cycle.
        Map<String, Object> cyclic = new HashMap<String, Object>();
        cyclic.put("self", cyclic);
        try {
            Utils.extern(cyclic);
            fail("extern accepted a cycle");
        } catch (IllegalArgumentException expected) {
        }
        // The same list object under two keys is rejected even though there is no cycle.
        List<String> shared = Arrays.asList("x");
        Map<String, Object> input = new HashMap<String, Object>();
        input.put("first", shared);
        input.put("second", shared);
        try {
            Utils.extern(input);
            fail("extern accepted a shared list");
        } catch (IllegalArgumentException expected) {
        }
        StringHolder holder = new StringHolder("y");
        try {
            // intern checks its input the same way, here with one StringHolder under two AnyPair
            // entries.
            Utils.intern(new AnyMap(new AnyPair[] {new AnyPair("first", holder), new AnyPair("second", holder)}));
            fail("intern accepted a shared holder");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void addressingLocatorCarriesToAndReferenceProperties() throws Exception {
        EndpointReferenceType reference = new EndpointReferenceType();
        // Port 9 is never contacted; the test only reads properties set on the stub.
        reference.setAddress(new AttributedURI("http://localhost:9/wsrf/services/cytato/vremanagement/executor/task"));
        reference.setProperties(new ReferencePropertiesType());

        Stub port = (Stub) new TaskServiceAddressingLocator().getTaskPortTypePort(reference);

        AddressingHeaders headers = (AddressingHeaders) port._getProperty("org.apache.axis.message.addressing.SHARED_HEADERS");
        // assertSame requires the headers to hold the reference's own address and properties
        // objects, not copies.
        assertSame(reference.getAddress(), headers.getTo());
        assertSame(reference.getProperties(), headers.getReferenceProperties());
    }
}
