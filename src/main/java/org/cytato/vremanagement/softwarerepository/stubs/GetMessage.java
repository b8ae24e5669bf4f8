/*
 * An empty serializable message with no fields, so an instance carries no data.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class GetMessage implements java.io.Serializable {
}
