package org.apache.axis.message.addressing;

/** Stand-in for Apache Addressing's EndpointReferenceType, which is not served: an address and its reference properties. */
public class EndpointReferenceType {

    private AttributedURI address;
    private ReferencePropertiesType properties;

    public AttributedURI getAddress() {
        return address;
    }

    public void setAddress(AttributedURI address) {
        this.address = address;
    }

    public ReferencePropertiesType getProperties() {
        return properties;
    }

    public void setProperties(ReferencePropertiesType properties) {
        this.properties = properties;
    }
}
