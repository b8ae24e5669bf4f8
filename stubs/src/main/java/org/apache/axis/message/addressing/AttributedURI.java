package org.apache.axis.message.addressing;

import org.apache.axis.types.URI;

/** Stand-in for Apache Addressing's AttributedURI, which is not served: a URI given as a String. */
public class AttributedURI extends URI {

    public AttributedURI(String uri) throws MalformedURIException {
        super(uri);
    }
}
