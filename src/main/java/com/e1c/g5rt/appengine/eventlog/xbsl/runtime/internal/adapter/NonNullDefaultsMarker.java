/*
 * Applies non-null-by-default parameter semantics to this package's declarations.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface NonNullDefaultsMarker {}
