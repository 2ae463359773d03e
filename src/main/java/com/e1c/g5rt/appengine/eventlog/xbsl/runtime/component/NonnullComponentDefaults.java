package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;

// Carries the package's default of non-null parameters.
@ParametersAreNonnullByDefault
interface NonnullComponentDefaults {
}
