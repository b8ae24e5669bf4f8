package org.oasis.wsrf.lifetime;

/** Stand-in for the WS-ResourceLifetime type of Globus WS-Core, which is not served: named in port type signatures only. */
public class SetTerminationTime {
}
