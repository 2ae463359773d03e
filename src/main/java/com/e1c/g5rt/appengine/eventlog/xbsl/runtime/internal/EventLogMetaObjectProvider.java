/*
 * Resolves event log types to the meta objects that describe them to the BSL compiler and runtime.
 * The constructor fills an immutable map with six entries, pairing each type constant with a
 * compile-time meta object wrapped around its adapter. Only the context and event adapters receive
 * the exception-event builder. Both lookup methods read that map and ignore the compile
 * environment.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.runtime.api.ExceptionEvents.ExceptionEventBuilder;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.eventlog.common.types.EventIdType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogContextType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventObjectType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventReaderType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventWriteType;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventIdCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogContextCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventReaderCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventWriteCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter.EventAdapter;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter.EventIdAdapter;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter.EventLogContextAdapter;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter.EventReaderAdapter;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter.EventWriteAdapter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

@RuntimeScope
public final class EventLogMetaObjectProvider implements IMetaObjectProvider {
    /**
     * Fixed after construction; a lookup succeeds only for a spec equal to one of the six TYPE
     * constants used as keys.
     */
    private final Map<IG5Type, IMetaObject> metaObjects;

    public EventLogMetaObjectProvider(ExceptionEventBuilder exceptionEventBuilder) {
        // ImmutableMap.Builder rejects duplicate keys when build runs, so a second entry for a
        // type already listed makes construction throw. Adapters taken from INSTANCE are shared,
        // while the context and event adapters are created anew for each provider.
        this.metaObjects = new ImmutableMap.Builder<IG5Type, IMetaObject>()
                .put(EventIdType.TYPE, new EventIdCompileTimeMetaObject(EventIdAdapter.INSTANCE))
                .put(EventObjectType.TYPE, EventMetaObject.INSTANCE)
                .put(EventLogContextType.TYPE,
                        new EventLogContextCompileTimeMetaObject(new EventLogContextAdapter(exceptionEventBuilder)))
                .put(EventWriteType.TYPE,
                        new EventWriteCompileTimeMetaObject(EventWriteAdapter.INSTANCE))
                .put(EventType.TYPE, new EventCompileTimeMetaObject(new EventAdapter(exceptionEventBuilder)))
                .put(EventReaderType.TYPE, new EventReaderCompileTimeMetaObject(EventReaderAdapter.INSTANCE))
                .build();
    }

    @Override
    public IMetaObject getMetaObject(G5TypeSpec g5TypeSpec, ICompileEnvironment iCompileEnvironment) {
        // Returns null for any type spec not equal to one of the six keys.
        return this.metaObjects.get(g5TypeSpec);
    }

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec g5TypeSpec, ICompileEnvironment iCompileEnvironment) {
        // Returns the same object as getMetaObject, cast to ICompileTimeMetaObject; an unknown
        // type gives null here as well.
        return (ICompileTimeMetaObject) this.getMetaObject(g5TypeSpec, iCompileEnvironment);
    }
}
