/*
 * Declares the storage operations behind contexts: finding a resource by id, creating and removing
 * a context with its scope and aliases, and adding, removing or updating its resources.
 */
package org.cytato.vremanagement.contextmanager.model.collectors;

import java.util.List;

import org.cytato.common.resources.gcore.Resource;
import org.cytato.vremanagement.contextmanager.model.types.Context;

public interface CollectorsBackend {

	Resource find(String id);
	
	void createContext(Context ctx, String scope, List<String> aliases);
	
	boolean removeContext(Context ctx);
	
	boolean addResourceToContext(Context ctx, Resource res) throws Exception;
	
	boolean removeResourceFromContext(Context ctx, Resource res);
	
	boolean updateResource(Resource res);
	
}
