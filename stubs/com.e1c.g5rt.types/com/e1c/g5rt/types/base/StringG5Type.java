// Stand-in for the platform's String script type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;

public final class StringG5Type {
    private static final G5TypeSet TYPE_SET = G5Types.tryGetTypeFromObject("").asTypeSet();

    private StringG5Type() {
    }

    public static G5TypeSet typeSet() {
        return TYPE_SET;
    }
}
