// Stand-in for the data layer's long name: a dotted name of a table.
package com.e1c.g5.datalayer.misc;

public final class LongName {
    private final String name;

    public LongName(String... parts) {
        this.name = String.join(".", parts);
    }

    @Override
    public String toString() {
        return name;
    }
}
