/*
 * Holds the same three scope values (GHN, VRE, VO) for the scope element of the plain
 * scoped-package listing message. The constructor records each instance in a static map keyed by
 * its string, which fromValue, fromString and readResolve all use. The Axis serializer and
 * deserializer hooks, plus the type descriptor, tie the class to its XML type.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class ListScopedPackagesMessageScope implements java.io.Serializable {

	private String _value_;
	/**
	 * Declared ahead of GHN, VRE and VO so the map already exists when their constructors call
	 * put.
	 */
	private static java.util.HashMap _table_ = new java.util.HashMap();

	// Constructor
	protected ListScopedPackagesMessageScope(String value) {
		_value_ = value;
		_table_.put(_value_,this);
	}
	public static final String _GHN = "GHN";
	public static final String _VRE = "VRE";
	public static final String _VO = "VO";
	public static final ListScopedPackagesMessageScope GHN = new ListScopedPackagesMessageScope(_GHN);
	public static final ListScopedPackagesMessageScope VRE = new ListScopedPackagesMessageScope(_VRE);
	public static final ListScopedPackagesMessageScope VO = new ListScopedPackagesMessageScope(_VO);
	public String getValue() { return _value_;}
	public static ListScopedPackagesMessageScope fromValue(String value)
	throws IllegalArgumentException {
		ListScopedPackagesMessageScope enumeration = (ListScopedPackagesMessageScope)
		_table_.get(value);
		// Any string outside the three keys, including null, fails here with an
		// IllegalArgumentException that carries no message.
		if (enumeration==null) throw new IllegalArgumentException();
		return enumeration;
	}
	public static ListScopedPackagesMessageScope fromString(String value)
	throws IllegalArgumentException {
		return fromValue(value);
	}
	public boolean equals(Object obj) {return (obj == this);}
	/**
	 * Consistent with identity equals, since each value string maps to exactly one instance.
	 */
	public int hashCode() { return toString().hashCode();}
	public String toString() { return _value_;}
	/**
	 * Java serialization calls this after reading an object; returning the table entry keeps one
	 * instance per value.
	 */
	public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
	public static org.apache.axis.encoding.Serializer getSerializer(
	String mechType,
	Class _javaType,
	javax.xml.namespace.QName _xmlType) {
		return
				new org.apache.axis.encoding.ser.EnumSerializer(
						_javaType, _xmlType);
	}
	public static org.apache.axis.encoding.Deserializer getDeserializer(
	String mechType,
	Class _javaType,
	javax.xml.namespace.QName _xmlType) {
		return
				new org.apache.axis.encoding.ser.EnumDeserializer(
	 					_javaType, _xmlType);
	}
	// Type metadata
	private static org.apache.axis.description.TypeDesc typeDesc =
			new org.apache.axis.description.TypeDesc(ListScopedPackagesMessageScope.class);
	static {
		typeDesc.setXmlType(new javax.xml.namespace.QName("http://cytato-system.org/namespaces/vremanagement/softwarerepository", ">ListScopedPackagesMessage>scope"));
	}
	public static org.apache.axis.description.TypeDesc getTypeDesc() {
		return typeDesc;
	}
}
