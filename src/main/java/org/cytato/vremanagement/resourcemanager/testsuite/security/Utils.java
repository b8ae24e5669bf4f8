package org.cytato.vremanagement.resourcemanager.testsuite.security;

import org.cytato.common.core.security.CYTATOSecurityManager;

/**
 * Security set-up shared by the test suite's clients.
 */
public class Utils {

	/**
	 * Generates the default security manager for the identity; with useIdentity false the manager
	 * acts anonymously.
	 */
	public static CYTATOSecurityManager generateAndConfigureDefaultSecurityManager(String identity, boolean useIdentity) {
		return new CYTATOSecurityManager(useIdentity ? identity : null);
	}
}
