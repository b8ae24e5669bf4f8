package org.cytato.common.core.faults;

import org.apache.axis.AxisFault;

/** Stand-in for the common fault of the CYTATO core library, which is not served: an Axis fault. */
public class CYTATOFault extends AxisFault {
}
