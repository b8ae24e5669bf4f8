/*
 * Declares what a backend must support: looking up resources by ID, creating and removing
 * contexts, and attaching, detaching or updating resources; four of the six operations return a
 * boolean.
 */
package org.cytato.vremanagement.contextmanager.model.collectors;

import java.util.List;

import org.cytato.common.resources.gcore.Resource;

public interface BackendConnector {

	Resource find(String resourceID);

	String createContext(String callerScope, String name, List<String> resources);

	boolean removeContext(String contextId);

	boolean addResourceToContext(String resourceID, Resource resource);

	boolean removeResourceFromContext(String resourceID, Resource resource);

	boolean updateResource(Resource res);

}
