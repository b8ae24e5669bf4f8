package org.cytato.common.resources.gcore;

/** Stand-in for the resource type of the maker's resource library, which is not served: the type only. */
public class Resource {
}
