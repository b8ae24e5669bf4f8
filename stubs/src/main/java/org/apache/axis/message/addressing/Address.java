package org.apache.axis.message.addressing;

/** Stand-in for Apache Addressing's Address, which is not served: the address of an endpoint reference. */
public class Address extends AttributedURI {

    public Address(String uri) throws MalformedURIException {
        super(uri);
    }
}
