package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Носитель аннотации управления null-safety.
 */
@ParametersAreNonnullByDefault
interface NullabilityMarker {
}
