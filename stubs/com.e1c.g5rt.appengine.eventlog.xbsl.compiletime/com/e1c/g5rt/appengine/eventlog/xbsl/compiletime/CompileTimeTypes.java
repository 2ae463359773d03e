// Stand-in for the compiler's types of the event log.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;

import java.math.BigDecimal;

import org.threeten.bp.Instant;

public final class CompileTimeTypes {
    /** The types of a property's value: String, Number, Boolean and Date. */
    public static final G5TypeSet PROPERTY_VALUE_TYPES = new G5TypeSet(G5Types.tryGetTypeFromObject(""),
            G5Types.tryGetTypeFromObject(BigDecimal.ZERO), G5Types.tryGetTypeFromObject(Boolean.TRUE),
            G5Types.tryGetTypeFromObject(Instant.EPOCH));

    private CompileTimeTypes() {
    }
}
