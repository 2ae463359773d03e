/*
 * Test fixture that wires the event log module the way the host does and gives tests typed handles
 * on it. One EventLogService is served by a HostProcess under EventLogService.class, and
 * RuntimeProviderFactory builds the meta object provider. Each operations field casts the meta
 * object of one event log type and takes its operations. Field initializers run in declaration
 * order, so runtime must stay above the fields that call meta(). The static map helper builds
 * script maps, and write stores an information event through the log operations.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime;

import application.runtime.server.HostProcess;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.runtime.api.ExceptionEvents.ExceptionEventBuilder;
import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.appengine.eventlog.common.types.EventIdType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogContextType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventObjectType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventReaderType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventWriteType;
import com.e1c.g5rt.appengine.eventlog.runtime.EventEntry;
import com.e1c.g5rt.appengine.eventlog.runtime.EventIdSupplier;
import com.e1c.g5rt.appengine.eventlog.runtime.EventInfoSupplier;
import com.e1c.g5rt.appengine.eventlog.runtime.EventLogService;
import com.e1c.g5rt.appengine.eventlog.runtime.EventReader;
import com.e1c.g5rt.appengine.eventlog.runtime.OperationContext;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.ContextAdapter;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventIdCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventIdOperations;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogContextCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogOperations;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventOperations;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventReaderCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventReaderOperations;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventWriteCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects.EventCtMembers;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The module as the host joins it: its runtime from the factory, and each type's operations from its meta object. */
@SuppressWarnings("unchecked")
public final class ScriptHost {
    /**
     * The script undefined value; tests detect it by identity, as in the reader loops that stop
     * when a read returns this instance.
     */
    public static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;

    public final EventLogService service = new EventLogService();
    /**
     * The lambda returns the same service each time, so what scripts reach through the process is
     * the very field that tests inspect directly.
     */
    public final HostProcess process = new HostProcess(Collections.singletonMap(EventLogService.class, () -> service));
    /**
     * Both the environment and the context are null; the supplier creates a new
     * ExceptionEventBuilder on each call.
     */
    public final IMetaObjectProvider runtime =
            RuntimeProviderFactory.create(ExceptionEventBuilder::new).get().createRuntime(null, null);

    /**
     * Each cast matches the class that EventLogRuntimeTest asserts for the type; the generic
     * arguments are unchecked, which the class-level suppression covers.
     */
    public final EventOperations<EventInfoSupplier, G5EventImportance, IG5ReadableMap<String, Object>> events =
            ((EventCompileTimeMetaObject) meta(EventType.TYPE)).getOperations();
    public final EventIdOperations<EventIdSupplier> ids = ((EventIdCompileTimeMetaObject) meta(EventIdType.TYPE)).getOperations();
    public final EventLogOperations<EventLogService, EventEntry, EventInfoSupplier, EventIdSupplier, OperationContext, EventReader> log =
            ((EventWriteCompileTimeMetaObject) meta(EventWriteType.TYPE)).getOperations();
    public final ContextAdapter<OperationContext> contexts =
            ((EventLogContextCompileTimeMetaObject) meta(EventLogContextType.TYPE)).getOperations();
    public final EventReaderOperations<EventReader> readers =
            ((EventReaderCompileTimeMetaObject) meta(EventReaderType.TYPE)).getOperations();
    public final RuntimeMetaObject<EventEntry> entries = (RuntimeMetaObject<EventEntry>) meta(EventObjectType.TYPE);

    /**
     * Looks up with a null environment; all the operations fields above go through this method.
     */
    public IMetaObject meta(IG5Type type) {
        return runtime.getMetaObject(type, null);
    }

    /** A script map of the given keys and values. */
    public static IG5ReadableMap<String, Object> map(Object... keysAndValues) {
        // Keys are typed as Object so tests can pass non-String keys and reach the key type check.
        // Insertion order is kept, a repeated key keeps its last value, and an odd number of
        // arguments fails with ArrayIndexOutOfBoundsException on the last key.
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The cast through Object lets a map with any keys pass as String-keyed; wrapping with
        // PROPERTIES_MAP_TYPE gives it the type scripts use for event properties.
        return (IG5ReadableMap<String, Object>) (Object) G5ReadableMap.wrap(EventCtMembers.PROPERTIES_MAP_TYPE, map);
    }

    public EventEntry write(String name, Object properties) {
        // Goes through getInstance, so it writes to the same service as the field above, with
        // importance INFORMATION and the transaction-independent flag false; properties may be a
        // map or UNDEFINED.
        return log.writeNewEvent(log.getInstance(process), name, G5EventImportance.INFORMATION, properties, false, process);
    }
}
