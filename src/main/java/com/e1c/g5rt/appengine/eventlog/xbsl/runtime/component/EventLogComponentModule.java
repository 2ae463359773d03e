/*
 * Dagger module that wires the event log into the runtime scope. It adds the NoSQL connection
 * provider to the set of data-layer services, and it puts the runtime object into a map keyed by
 * EventLogRuntime.class.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IRuntimeObjectProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IDataLayerService;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.eventlog.runtime.EventLogRuntime;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.EventLogNoSqlConnectionProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@Module
public abstract class EventLogComponentModule {

    @RuntimeScope
    @Binds
    @IntoSet
    abstract IDataLayerService bindDataLayerService(EventLogNoSqlConnectionProvider impl);

    @RuntimeScope
    @Provides
    @IntoMap
    @ClassKey(EventLogRuntime.class)
    static IRuntimeObjectProvider provideMetaObject(EventLogRuntime eventLogRuntime) {
        // The lambda captures the injected runtime, so every call returns that same object.
        return () -> eventLogRuntime;
    }

}
