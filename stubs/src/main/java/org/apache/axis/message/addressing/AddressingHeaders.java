package org.apache.axis.message.addressing;

/** Stand-in for Apache Addressing's AddressingHeaders, which is not served: the To header and reference properties a stub sends. */
public class AddressingHeaders {

    private AttributedURI to;
    private ReferencePropertiesType referenceProperties;

    public AttributedURI getTo() {
        return to;
    }

    public void setTo(AttributedURI to) {
        this.to = to;
    }

    public ReferencePropertiesType getReferenceProperties() {
        return referenceProperties;
    }

    public void setReferenceProperties(ReferencePropertiesType referenceProperties) {
        this.referenceProperties = referenceProperties;
    }
}
