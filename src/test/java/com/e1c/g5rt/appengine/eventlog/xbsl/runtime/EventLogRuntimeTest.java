/*
 * Checks the meta object table of the runtime that ScriptHost builds. Each event log type maps to
 * its own compile-time meta object, except the read-event type, which maps to the runtime
 * EventMetaObject, and an unrelated type gets null. It also checks that the lookup without module
 * methods returns the same instance, and that the provider from MetaObjectProviderFactory returns
 * the very EventLogRuntime it was given.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.eventlog.common.types.EventIdType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogContextType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventObjectType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventReaderType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventWriteType;
import com.e1c.g5rt.appengine.eventlog.runtime.EventLogRuntime;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventIdCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogContextCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventReaderCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventWriteCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.component.MetaObjectProviderFactory;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.EventMetaObject;
import com.e1c.g5rt.types.G5Types;

import org.junit.jupiter.api.Test;

class EventLogRuntimeTest {
    /**
     * JUnit creates a new test instance for each test method by default, so each test gets its own
     * host, runtime and empty log.
     */
    private final ScriptHost host = new ScriptHost();

    @Test
    void registersAMetaObjectForEachEventLogType() {
        assertInstanceOf(EventIdCompileTimeMetaObject.class, host.meta(EventIdType.TYPE));
        assertInstanceOf(EventCompileTimeMetaObject.class, host.meta(EventType.TYPE));
        assertInstanceOf(EventMetaObject.class, host.meta(EventObjectType.TYPE));
        assertInstanceOf(EventLogContextCompileTimeMetaObject.class, host.meta(EventLogContextType.TYPE));
        assertInstanceOf(EventWriteCompileTimeMetaObject.class, host.meta(EventWriteType.TYPE));
        assertInstanceOf(EventReaderCompileTimeMetaObject.class, host.meta(EventReaderType.TYPE));
        // A type outside the event log module has no meta object here, so null is expected.
        assertNull(host.meta(G5Types.create("Other", "java.lang.Object")));
        assertSame(host.meta(EventWriteType.TYPE), host.runtime.getMetaObjectWithoutModuleMethods(EventWriteType.TYPE, null));
    }

    @Test
    void runtimeObjectProviderYieldsTheInjectedRuntime() {
        EventLogRuntime runtime = new EventLogRuntime();
        // The first get turns what the factory creates into a provider and the second asks that
        // provider; assertSame shows the runtime is passed through, not rebuilt.
        assertSame(runtime, MetaObjectProviderFactory.create(() -> runtime).get().get());
    }
}
