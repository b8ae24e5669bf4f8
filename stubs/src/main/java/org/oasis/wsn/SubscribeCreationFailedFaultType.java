package org.oasis.wsn;

/** Stand-in for the WS-BaseNotification fault of Globus WS-Core, which is not served: named in port type signatures only. */
public class SubscribeCreationFailedFaultType extends Exception {
}
