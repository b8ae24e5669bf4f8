package org.apache.axis.message.addressing;

/** Stand-in for Apache Addressing's ReferencePropertiesType, which is not served: the reference properties of an endpoint reference. */
public class ReferencePropertiesType {
}
