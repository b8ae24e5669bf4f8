package org.cytato.common.core.types;

/** Stand-in for the string array message of the CYTATO core library, which is not served: a bean Axis carries both ways. */
public class StringArray {

    private String[] items;

    public StringArray() {
    }

    public StringArray(String[] items) {
        this.items = items;
    }

    public String[] getItems() {
        return items;
    }

    public void setItems(String[] items) {
        this.items = items;
    }
}
