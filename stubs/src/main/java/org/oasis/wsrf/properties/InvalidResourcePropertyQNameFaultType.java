package org.oasis.wsrf.properties;

/** Stand-in for the WS-ResourceProperties fault of Globus WS-Core, which is not served: named in port type signatures only. */
public class InvalidResourcePropertyQNameFaultType extends Exception {
}
