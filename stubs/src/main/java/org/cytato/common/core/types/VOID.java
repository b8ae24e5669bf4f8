package org.cytato.common.core.types;

/** Stand-in for the empty message of the CYTATO core library, which is not served. */
public class VOID {
}
