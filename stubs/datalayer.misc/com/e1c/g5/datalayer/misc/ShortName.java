// Stand-in for the data layer's short name: the last part of a dotted name.
package com.e1c.g5.datalayer.misc;

public final class ShortName {
    private final String name;

    private ShortName(String name) {
        this.name = name;
    }

    public static ShortName unqualified(String name) {
        return new ShortName(name.substring(name.lastIndexOf('.') + 1));
    }

    @Override
    public String toString() {
        return name;
    }
}
