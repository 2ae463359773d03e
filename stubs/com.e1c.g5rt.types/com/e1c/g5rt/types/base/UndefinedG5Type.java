// Stand-in for the platform's Undefined script type; VALUE_INSTANCE is the script value Undefined.
package com.e1c.g5rt.types.base;

public final class UndefinedG5Type {
    public static final UndefinedG5Type VALUE_INSTANCE = new UndefinedG5Type();

    private UndefinedG5Type() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
