/*
 * Base for the Resource Manager client plugins: it fixes the service class and service name shared
 * by every subclass and maps service faults to client exceptions, while each subclass supplies its
 * own name, stub resolution and proxy creation.
 */
package org.cytato.vremanagement.resourcemanager.client.plugins;

import org.cytato.common.clients.config.ProxyConfig;
import org.cytato.common.clients.fw.plugin.Plugin;
import org.cytato.vremanagement.resourcemanager.client.exceptions.InvalidOptionsException;
import org.cytato.vremanagement.resourcemanager.client.exceptions.InvalidScopeException;
import org.cytato.vremanagement.resourcemanager.client.exceptions.NoSuchReportException;
import org.cytato.vremanagement.resourcemanager.client.exceptions.ResourcesCreationException;
import org.cytato.vremanagement.resourcemanager.client.exceptions.ResourcesRemovalException;
import org.cytato.vremanagement.resourcemanager.client.fws.Types;

/**
 * {@link Plugin} commonalities.
 */
public abstract class AbstractPlugin<S, P> implements Plugin<S, P> {
	
	/**
	 * Set once by the subclass constructor and returned unchanged by name().
	 */
	public final String name;

	/**
	 * Package-private, so only subclasses declared in this package can call it.
	 */
	AbstractPlugin(String name) {
		this.name = name;
	}
	
	public String serviceClass() {
		return "VREManagement";
	}
	
	public String serviceName() {
		return "ResourceManager";
	}
	
	public String name() {
		return name;
	}

	/**
	 * Wraps the first of the five fault types that matches in the corresponding client exception,
	 * so a Types.NoSuchReportFault comes back as a NoSuchReportException built from it; any other
	 * fault, null included, is returned unchanged and config is not read.
	 */
	public Exception convert(Exception fault, ProxyConfig<?,?> config) {
		
		if (fault instanceof Types.InvalidScopeFault) return new InvalidScopeException(fault);
		if (fault instanceof Types.InvalidOptionsFault) return new InvalidOptionsException(fault);
		if (fault instanceof Types.NoSuchReportFault) return new NoSuchReportException(fault);
		if (fault instanceof Types.ResourcesCreationFault) return new ResourcesCreationException(fault);
		if (fault instanceof Types.ResourcesRemovalFault) return new ResourcesRemovalException(fault);
		return fault;
	}


}
