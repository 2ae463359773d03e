// Stands in for the host's server runtime: builds the module's classes the way its injector does,
// writes an event for each name given, reads the events back and shows the data layer service.
package application.runtime.server;

import com._1c.dmf.nosql.INoSqlStore;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntimeFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IRuntimeObjectProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IDataLayerService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.runtime.api.ExceptionEvents.ExceptionEventBuilder;
import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.appengine.eventlog.common.types.EventObjectType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventReaderType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventWriteType;
import com.e1c.g5rt.appengine.eventlog.runtime.EventLogRuntime;
import com.e1c.g5rt.appengine.eventlog.runtime.EventLogService;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogOperations;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventReaderCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventReaderOperations;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventWriteCompileTimeMetaObject;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects.EventCtMembers;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.RuntimeProviderFactory;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.component.MetaObjectProviderFactory;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.EventLogNoSqlConnectionProviderFactory;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExampleHost {
    private ExampleHost() {
    }

    public static void main(String[] names) {
        // UTF-8 whatever the locale, so the module's Russian messages print readably
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        ExceptionEventBuilder exceptionEventBuilder = new ExceptionEventBuilder();
        IMetaObjectProvider runtime = RuntimeProviderFactory.create(() -> exceptionEventBuilder).get()
                .createRuntime(new IEnvironmentType() { }, new IBslRuntimeFactory.Context() { });
        ICompileEnvironment environment = new ICompileEnvironment() { };

        EventLogService service = new EventLogService();
        Map<Class<?>, IRuntimeObjectProvider> services = new HashMap<>();
        services.put(EventLogService.class, () -> service);
        services.put(EventLogRuntime.class, MetaObjectProviderFactory.create(EventLogRuntime::new).get());
        HostProcess process = new HostProcess(services);

        EventLogOperations<Object, Object, Object, Object, Object, Object> eventLog =
                ((EventWriteCompileTimeMetaObject) runtime.getMetaObject(EventWriteType.TYPE, environment)).getOperations();
        Object log = eventLog.getInstance(process);
        for (String name : names) {
            try {
                eventLog.writeNewEvent(log, name, G5EventImportance.INFORMATION, G5ReadableMap.wrap(
                        EventCtMembers.PROPERTIES_MAP_TYPE, Collections.singletonMap("Source", "command line")),
                        false, process);
            } catch (BslException e) {
                out.println("Error: " + e.getMessage());
            }
        }

        EventReaderOperations<Object> readers =
                ((EventReaderCompileTimeMetaObject) runtime.getMetaObject(EventReaderType.TYPE, environment)).getOperations();
        RuntimeMetaObject<?> entryType = (RuntimeMetaObject<?>) runtime.getMetaObject(EventObjectType.TYPE, environment);
        Object undefined = UndefinedG5Type.VALUE_INSTANCE;
        Object reader = eventLog.readEvents(log, undefined, undefined, undefined, undefined, undefined, process);
        for (Object entry = readers.getResultOrUndefined(reader); entry != undefined;
                entry = readers.getResultOrUndefined(reader)) {
            StringBuilder line = new StringBuilder("Event:");
            for (String property : Arrays.asList("_Id", "_Name", "_Importance", "_Date")) {
                line.append(' ').append(property).append('=').append(entryType.getProperty(property).getValue(entry, process));
            }
            for (IMetaProperty property : entryType.getDynamicProperties(entry)) {
                line.append(' ').append(property.getQNames().getName().en()).append('=').append(property.getValue(entry, process));
            }
            out.println(line);
        }
        readers.closeReader(reader, process);

        IDataLayerService dataLayer = EventLogNoSqlConnectionProviderFactory.create(
                () -> () -> new HostEventLog(service, new INoSqlStore() { }), HostBlueprintProviderFactory::new).get();
        out.println("Long names: " + dataLayer.getLongNames());
        out.println("User properties: " + dataLayer.getUserPropertiesView().getFieldNames());
    }
}
