// Stand-in for the platform's standard namespace.
package com.e1c.g5rt.types.base;

public final class StdBaseNs {
    public static final String STD = "std";

    private StdBaseNs() {
    }
}
