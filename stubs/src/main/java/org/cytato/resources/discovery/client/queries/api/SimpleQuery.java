package org.cytato.resources.discovery.client.queries.api;

/** Stand-in for the query type of the maker's discovery client, which is not served: the type only. */
public interface SimpleQuery {
}
