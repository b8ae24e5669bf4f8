/*
 * Holds one Class constant for each of the four Resource Manager interfaces. Each constant is
 * typed with its own stub interface, so generic code that takes a Class<T> infers the stub type
 * from it.
 */
package org.cytato.vremanagement.resourcemanager.client;

import org.cytato.vremanagement.resourcemanager.client.fws.RMAdminServiceJAXWSStubs;
import org.cytato.vremanagement.resourcemanager.client.fws.RMBinderServiceJAXWSStubs;
import org.cytato.vremanagement.resourcemanager.client.fws.RMControllerServiceJAXWSStubs;
import org.cytato.vremanagement.resourcemanager.client.fws.RMReportingServiceJAXWSStubs;

/**
 * The stub interfaces of the Resource Manager's four interfaces, as StubFactory makes their stubs.
 */
public class Constants {

	/**
	 * Each constant refers to a distinct interface in the fws package, and all four are public
	 * static final, so they can be read without an instance.
	 */
	public static final Class<RMAdminServiceJAXWSStubs> rm_admin = RMAdminServiceJAXWSStubs.class;
	public static final Class<RMBinderServiceJAXWSStubs> rm_binder = RMBinderServiceJAXWSStubs.class;
	public static final Class<RMControllerServiceJAXWSStubs> rm_controller = RMControllerServiceJAXWSStubs.class;
	public static final Class<RMReportingServiceJAXWSStubs> rm_reporting = RMReportingServiceJAXWSStubs.class;
}
