package org.cytato.vremanagement.virtualplatform.model;

import java.util.HashSet;

/**
 * The packages found on a target platform.
 */
public class PackageSet<T extends Package> extends HashSet<T> {

	private static final long serialVersionUID = 1L;
}
