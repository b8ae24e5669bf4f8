package org.cytato.common.core.utils.logging;

/** Stand-in for the client log of the CYTATO core library, which is not served: prints to the console. */
public class CYTATOClientLog {

    private final String name;

    public CYTATOClientLog(Class<?> type) {
        name = type.getSimpleName();
    }

    public void info(String message) {
        System.out.println("INFO " + name + " - " + message);
    }

    public void fatal(String message, Throwable cause) {
        System.err.println("FATAL " + name + " - " + message);
        cause.printStackTrace();
    }
}
