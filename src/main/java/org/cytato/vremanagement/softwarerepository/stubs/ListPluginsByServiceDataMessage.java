/*
 * A serializable message type that declares no fields and carries no data.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class ListPluginsByServiceDataMessage implements java.io.Serializable {
}
