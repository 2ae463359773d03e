// Stand-in for the platform's script type: a name and the values that belong to it.
package com.e1c.g5rt.types;

public interface IG5Type extends G5TypeSpec {
    String getName();

    boolean isInstance(Object value);

    default G5TypeSet asTypeSet() {
        return new G5TypeSet(this);
    }
}
