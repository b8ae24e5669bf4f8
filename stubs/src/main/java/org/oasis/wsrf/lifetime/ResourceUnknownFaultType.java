package org.oasis.wsrf.lifetime;

/** Stand-in for the WS-ResourceLifetime fault of Globus WS-Core, which is not served: named in port type signatures only. */
public class ResourceUnknownFaultType extends Exception {
}
