/*
 * An empty serializable message; it has no fields or accessors.
 */
package org.cytato.vremanagement.softwarerepository.stubs;

public class ListPluginsByServiceIDMessage implements java.io.Serializable {
}
