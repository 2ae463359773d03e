/*
 * Implements the script's event-log operations on top of EventLogService, which is taken from the
 * process. Writes and operation starts each set the _TransactionIndependent property on the event
 * before passing it to the service. Those service calls go through runWrapped, so an
 * IllegalArgumentException becomes IllegalArgumentBslException. writeNewEvent and
 * startNewOperation first build the event from a non-empty message, an importance and an optional
 * validated property map. Readers and operation contexts are registered with the process, script
 * Undefined arguments map to defaults or null, and missing results map back to Undefined.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.appengine.eventlog.common.PropertyKeys;
import com.e1c.g5rt.appengine.eventlog.runtime.EventEntry;
import com.e1c.g5rt.appengine.eventlog.runtime.EventIdSupplier;
import com.e1c.g5rt.appengine.eventlog.runtime.EventInfoSupplier;
import com.e1c.g5rt.appengine.eventlog.runtime.EventLogService;
import com.e1c.g5rt.appengine.eventlog.runtime.EventReader;
import com.e1c.g5rt.appengine.eventlog.runtime.OperationContext;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.CompileTimeTypes;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogOperations;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;

import java.util.Map;

import java8.util.function.Supplier;

import org.threeten.bp.Instant;

public final class EventWriteAdapter
        implements EventLogOperations<EventLogService, EventEntry, EventInfoSupplier, EventIdSupplier, OperationContext, EventReader> {

    public static final EventWriteAdapter INSTANCE = new EventWriteAdapter();

    private EventWriteAdapter() {
    }

    @Override
    public EventLogService getInstance(IBslProcess process) {
        // Looked up from the process on each call; nothing is cached here.
        return process.getService(EventLogService.class);
    }

    @Override
    public EventEntry writeEvent(
            EventLogService writeService,
            EventInfoSupplier eventInfo,
            boolean transactionIndependent) {
        // The flag is stored as an ordinary event property before writing, so the service receives
        // it together with the event.
        eventInfo.get().setProperty("_TransactionIndependent", transactionIndependent);
        return runWrapped(() -> writeService.write(eventInfo));
    }

    @Override
    public EventEntry writeNewEvent(
            EventLogService writeService,
            String message,
            G5EventImportance importance,
            Object properties,
            boolean transactionIndependent,
            IBslProcess process) {
        // The emptiness check comes before name conversion.
        BslParametersHelper.checkStringParameterEmpty(message, 1);
        EventInfo eventInfo = new EventInfo(EventNameConverter.toEventName(message), importance.importance());
        // Undefined means no properties were given; any other value is cast to a read-only map,
        // validated, and its entries are copied under normalized keys.
        if (!UndefinedG5Type.VALUE_INSTANCE.equals(properties)) {
            IG5ReadableMap<String, Object> propertiesMap = (IG5ReadableMap<String, Object>) properties;
            Map<String, Object> map = EventLogContextAdapter.validateMap(
                    propertiesMap.asMap(),
                    StringG5Type.typeSet(),
                    CompileTimeTypes.PROPERTY_VALUE_TYPES,
                    process,
                    3);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                eventInfo.setProperty(PropertyKeys.normalizeName(entry.getKey()), entry.getValue());
            }
        }
        EventInfoSupplier eventInfoSupplier = EventInfoSupplier.of(eventInfo);
        // The flag is set last, after any user properties have been copied.
        eventInfoSupplier.get().setProperty("_TransactionIndependent", transactionIndependent);

        return runWrapped(() -> writeService.write(eventInfoSupplier));
    }

    @Override
    public OperationContext startOperation(
            EventLogService writeService,
            EventInfoSupplier eventInfo,
            boolean transactionIndependent,
            IBslProcess process) {
        eventInfo.get().setProperty("_TransactionIndependent", transactionIndependent);
        // runWrapped covers only the service call; the resulting context is registered with the
        // process, and what registerResource returns is handed to the script.
        return process.registerResource(runWrapped(() -> writeService.beginOperation(eventInfo)));
    }

    @Override
    public OperationContext startNewOperation(
            EventLogService writeService,
            String message,
            G5EventImportance importance,
            Object properties,
            boolean transactionIndependent,
            IBslProcess process) {
        BslParametersHelper.checkStringParameterEmpty(message, 1);
        // Builds the event the same way as writeNewEvent; only the final service call and the
        // registration differ.
        EventInfo eventInfo = new EventInfo(EventNameConverter.toEventName(message), importance.importance());
        if (!UndefinedG5Type.VALUE_INSTANCE.equals(properties)) {
            IG5ReadableMap<String, Object> propertiesMap = (IG5ReadableMap<String, Object>) properties;
            Map<String, Object> map = EventLogContextAdapter.validateMap(
                    propertiesMap.asMap(),
                    StringG5Type.typeSet(),
                    CompileTimeTypes.PROPERTY_VALUE_TYPES,
                    process,
                    3);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                eventInfo.setProperty(PropertyKeys.normalizeName(entry.getKey()), entry.getValue());
            }
        }
        EventInfoSupplier eventInfoSupplier = EventInfoSupplier.of(eventInfo);
        eventInfoSupplier.get().setProperty("_TransactionIndependent", transactionIndependent);

        return process.registerResource(runWrapped(() -> writeService.beginOperation(eventInfoSupplier)));
    }

    @Override
    public EventReader readEvents(
            EventLogService writeService,
            Object beginningPeriod,
            Object endingPeriod,
            Object offset,
            Object quantity,
            Object ascending,
            IBslProcess process) {

        // Undefined bounds become null; any other value is cast to Instant.
        Instant start = UndefinedG5Type.VALUE_INSTANCE.equals(beginningPeriod) ? null
                : (Instant) beginningPeriod;

        Instant end = UndefinedG5Type.VALUE_INSTANCE.equals(endingPeriod) ? null
                : (Instant) endingPeriod;

        // Defaults when an argument is Undefined are offset 0, limit -1 and ascending order. For
        // example, if only an offset of 10 is given, the call becomes read(start, end, 10, -1,
        // false).
        int offsetInt = 0;
        if (!UndefinedG5Type.VALUE_INSTANCE.equals(offset)) {
                offsetInt = BslParametersHelper.asInteger(offset, 2);
        }
        int limitInt = -1;
        if (!UndefinedG5Type.VALUE_INSTANCE.equals(quantity)) {
                limitInt = BslParametersHelper.asInteger(quantity, 3);
        }

        boolean descending = false;
        if (!UndefinedG5Type.VALUE_INSTANCE.equals(ascending)) {
            //BSL parameter ascending, EventLog API parameter - descending
            descending = !BslParametersHelper.asBoolean(ascending, 4);
        }

        // The reader is registered with the process before it is returned;
        // EventReaderAdapter.closeReader unregisters it after closing.
        EventReader reader = writeService.read(start, end,
                offsetInt, limitInt, descending);
        process.registerResource(reader);
        return reader;
    }

    @Override
    public Object findEvent(EventLogService writeService, EventIdSupplier eventId) {
        EventEntry event = writeService.find(eventId);
        // A missing event comes back as Undefined rather than null.
        return event == null ? UndefinedG5Type.VALUE_INSTANCE : event;
    }

    /**
     * Only IllegalArgumentException is translated, with the original as cause; other runtime
     * exceptions pass through unchanged.
     */
    private static <T> T runWrapped(Supplier<T> supplier) {
            try{
                return supplier.get();
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentBslException(e);
            }
    }
}
