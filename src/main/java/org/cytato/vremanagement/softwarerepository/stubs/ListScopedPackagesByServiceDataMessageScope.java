/*
 * Defines three fixed scope values (GHN, VRE, VO) for the scope element of the by-service-data
 * listing message, in typesafe-enum style. Each instance registers itself in a shared lookup table
 * when constructed. fromValue and readResolve look values up in that table, and the static Axis
 * hooks let the SOAP layer map the type to and from its XML text.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class ListScopedPackagesByServiceDataMessageScope implements java.io.Serializable {

	private String _value_;
	/**
	 * Must be initialised before the constants below, because static fields are set in textual
	 * order; a later declaration would still be null when the constructors call put.
	 */
	private static java.util.HashMap _table_ = new java.util.HashMap();

	// Constructor
	protected ListScopedPackagesByServiceDataMessageScope(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _GHN = "GHN";
	public static final String _VRE = "VRE";
	public static final String _VO = "VO";
	public static final ListScopedPackagesByServiceDataMessageScope GHN = new ListScopedPackagesByServiceDataMessageScope(_GHN);
	public static final ListScopedPackagesByServiceDataMessageScope VRE = new ListScopedPackagesByServiceDataMessageScope(_VRE);
	public static final ListScopedPackagesByServiceDataMessageScope VO = new ListScopedPackagesByServiceDataMessageScope(_VO);

	public String getValue() {
		return _value_;
	}
	public static ListScopedPackagesByServiceDataMessageScope fromValue(String value)
	 throws IllegalArgumentException {
		ListScopedPackagesByServiceDataMessageScope enumeration = (ListScopedPackagesByServiceDataMessageScope) _table_.get(value);
		// Lookup is exact and case-sensitive: "VRE" resolves, while "vre" or null finds no entry
		// and throws.
		if (enumeration==null) throw new IllegalArgumentException();
		return enumeration;
	}
	public static ListScopedPackagesByServiceDataMessageScope fromString(String value)
	 throws IllegalArgumentException {
		return fromValue(value);
	}
	/**
	 * Identity comparison works because each value has one registered instance, and readResolve
	 * keeps it that way.
	 */
	public boolean equals(Object obj) {return (obj == this);}
	public int hashCode() { return toString().hashCode();}
	public String toString() { return _value_;}
	/**
	 * Swaps a deserialized copy for the registered instance, so == and equals still hold after a
	 * round trip.
	 */
	public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
	public static org.apache.axis.encoding.Serializer getSerializer(String mechType, Class _javaType, javax.xml.namespace.QName _xmlType) {
	 return new org.apache.axis.encoding.ser.EnumSerializer(_javaType, _xmlType);
	}
	public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, Class _javaType,  javax.xml.namespace.QName _xmlType) {
		return new org.apache.axis.encoding.ser.EnumDeserializer(_javaType, _xmlType);
	}
	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
		new org.apache.axis.description.TypeDesc(ListScopedPackagesByServiceDataMessageScope.class);

	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://cytato-system.org/namespaces/vremanagement/softwarerepository", ">ListScopedPackagesByServiceDataMessage>scope"));
	}
	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}
}
