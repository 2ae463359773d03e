/*
 * Hands the BSL runtime the event log's meta-object provider. The global-scoped factory builds one
 * EventLogMetaObjectProvider at construction, and every createRuntime call returns that same
 * provider.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntimeFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.commons.di.GlobalScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.runtime.api.ExceptionEvents.ExceptionEventBuilder;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.EventLogMetaObjectProvider;

import javax.inject.Inject;

@GlobalScope
public final class EventLogBslRuntimeFactory implements IBslRuntimeFactory {
    private final EventLogMetaObjectProvider internalRuntime;

    @Inject
    EventLogBslRuntimeFactory(ExceptionEventBuilder exceptionEventBuilder) {
        this.internalRuntime = new EventLogMetaObjectProvider(exceptionEventBuilder);
    }

    @Override
    public IMetaObjectProvider createRuntime(IEnvironmentType environmentType, IBslRuntimeFactory.Context context) {
        // Neither the environment type nor the context changes the result, so all runtimes share
        // one provider and its adapters.
        return internalRuntime;
    }
}
