// Stand-in for the platform's type registry: the script type of a value.
package com.e1c.g5rt.types;

import java.util.Arrays;
import java.util.List;

public final class G5Types {
    private static final List<IG5Type> SCRIPT_TYPES = Arrays.asList(
            create("String", "java.lang.String"),
            create("Number", "java.lang.Number"),
            create("Boolean", "java.lang.Boolean"),
            create("Date", "org.threeten.bp.Instant"),
            create("Undefined", "com.e1c.g5rt.types.base.UndefinedG5Type"));

    private G5Types() {
    }

    /** A type whose values are instances of the named class; by name, so no module needs the class. */
    public static IG5Type create(String name, String valueClassName) {
        return new IG5Type() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean isInstance(Object value) {
                for (Class<?> c = value == null ? null : value.getClass(); c != null; c = c.getSuperclass()) {
                    if (c.getName().equals(valueClassName)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    public static IG5Type tryGetTypeFromObject(Object value) {
        for (IG5Type type : SCRIPT_TYPES) {
            if (type.isInstance(value)) {
                return type;
            }
        }
        return create(value.getClass().getSimpleName(), value.getClass().getName());
    }
}
