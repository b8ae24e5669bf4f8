/*
 * An Axis fault type that adds no members to AxisFault.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class ServiceNotFoundFaultType extends org.apache.axis.AxisFault {
}
