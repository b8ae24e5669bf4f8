/*
 * Groups five checked fault classes as static nested types, so they are created as new
 * Types.InvalidScopeFault(...) without a Types instance. Each carries only a message. Each also
 * has a client exception of matching name in the exceptions package, which takes the fault as its
 * cause and copies its message.
 */
package org.cytato.vremanagement.resourcemanager.client.fws;

/**
 * The faults of the Resource Manager's services.
 */
public class Types {

	public static class InvalidScopeFault extends Exception {

		private static final long serialVersionUID = 1L;

		public InvalidScopeFault(String message) {
			super(message);
		}
	}

	public static class InvalidOptionsFault extends Exception {

		private static final long serialVersionUID = 1L;

		public InvalidOptionsFault(String message) {
			super(message);
		}
	}

	public static class NoSuchReportFault extends Exception {

		private static final long serialVersionUID = 1L;

		public NoSuchReportFault(String message) {
			super(message);
		}
	}

	public static class ResourcesCreationFault extends Exception {

		private static final long serialVersionUID = 1L;

		public ResourcesCreationFault(String message) {
			super(message);
		}
	}

	public static class ResourcesRemovalFault extends Exception {

		private static final long serialVersionUID = 1L;

		public ResourcesRemovalFault(String message) {
			super(message);
		}
	}
}
