package org.cytato.vremanagement.resourcemanager.client.exceptions;

/**
 * Client exception for the service's NoSuchReportFault, which it wraps.
 */
public class NoSuchReportException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoSuchReportException(Exception fault) {
		super(fault.getMessage(), fault);
	}
}
