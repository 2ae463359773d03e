/*
 * Contributes the global-scoped EventLogBslRuntimeFactory to the set of IBslRuntimeFactory
 * bindings, so it is collected together with any other factories that join that set.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntimeFactory;
import com.e1c.g5rt.appengine.core.commons.di.GlobalScope;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.EventLogBslRuntimeFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class SpiBindingModule {
    @GlobalScope
    @Binds
    @IntoSet
    abstract IBslRuntimeFactory bindProvider(EventLogBslRuntimeFactory eventLogBslRuntimeFactory);
}
