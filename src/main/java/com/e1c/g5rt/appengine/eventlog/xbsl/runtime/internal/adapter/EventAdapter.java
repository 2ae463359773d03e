/*
 * Implements the script-facing event operations over EventInfoSupplier: creating events from a
 * message and importance or from a BslException, and reading, setting and removing their
 * properties. Events built from exceptions go through the injected ExceptionEventBuilder with the
 * process's default alias and are then converted to EventInfo. When a property map is supplied,
 * EventLogContextAdapter.validateMap first checks it against string keys and the allowed value
 * types, and only then does fillProperties copy its entries in under normalized names. Invalid
 * event names and property names surface as IllegalArgumentBslException.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter;

import com.e1c.g5rt.appengine.core.runtime.api.ExceptionEvents.ExceptionEventBuilder;
import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.appengine.eventlog.common.PropertyKeys;
import com.e1c.g5rt.appengine.eventlog.runtime.EventInfoSupplier;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.CompileTimeTypes;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventOperations;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects.EventCtMembers;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.IMessageList;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;

import java.util.Map;

public final class EventAdapter
        implements EventOperations<EventInfoSupplier, G5EventImportance, IG5ReadableMap<String, Object>> {
    /**
     * Builder for exception-based events, supplied by the caller and used by both exception
     * methods.
     */
    private final ExceptionEventBuilder service;

    public EventAdapter(ExceptionEventBuilder service) {
        this.service = service;
    }

    @Override
    public EventInfoSupplier buildEventFromException(BslException exception, IBslProcess process) {
        return EventInfoSupplier.of(
                service.build(exception, process.getEnvironment().getDefaultAlias()).toEventInfo());
    }

    @Override
    public EventInfoSupplier buildEventFromExceptionWithProperties(
            BslException exception,
            IG5ReadableMap<String, Object> additionalProperties,
            IBslProcess process
    ) {
        // Validation runs before the event is built, so if it throws, the builder is never called.
        Map<String, Object> additionalMap = EventLogContextAdapter.validateMap(
                additionalProperties.asMap(),
                StringG5Type.typeSet(),
                CompileTimeTypes.PROPERTY_VALUE_TYPES,
                process,
                2);
        EventInfo eventInfo = service.build(exception, process.getEnvironment().getDefaultAlias()).toEventInfo();
        fillProperties(additionalMap, eventInfo);
        return EventInfoSupplier.of(eventInfo);
    }

    @Override
    public EventInfoSupplier createEvent(String message, G5EventImportance importance) {
        // The message becomes the event name; a name that EventName rejects is reported by
        // EventNameConverter as IllegalArgumentBslException.
        return EventInfoSupplier.of(new EventInfo(
                EventNameConverter.toEventName(message),
                importance.importance()
        ));
    }

    @Override
    public EventInfoSupplier createEventWithProperties(
            String message,
            G5EventImportance importance,
            IG5ReadableMap<String, Object> properties,
            IBslProcess process
    ) {
        Map<String, Object> map = EventLogContextAdapter.validateMap(
                properties.asMap(),
                StringG5Type.typeSet(),
                CompileTimeTypes.PROPERTY_VALUE_TYPES,
                process,
                2);

        EventInfo eventInfo = new EventInfo(EventNameConverter.toEventName(message), importance.importance());
        fillProperties(map, eventInfo);
        return EventInfoSupplier.of(eventInfo);
    }

    /**
     * Each key is normalized before setProperty. An IllegalArgumentException from the event is
     * rethrown as IllegalArgumentBslException naming the normalized key, with the original as
     * cause, and any entries set before the failure stay on the event.
     */
    private void fillProperties(Map<String, Object> additionalMap, EventInfo eventInfo) {
        for (Map.Entry<String, Object> entry : additionalMap.entrySet()) {
            String propertyName = PropertyKeys.normalizeName(entry.getKey());
            try {
                eventInfo.setProperty(propertyName, entry.getValue());
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentBslException(
                        IMessageList.Messages.invalid_property_name__0_name_requires(propertyName), e);
            }
        }
    }

    @Override
    public String getName(EventInfoSupplier eventInfo) {
        return eventInfo.getName();
    }

    @Override
    public G5EventImportance getImportance(EventInfoSupplier eventInfo) {
        return eventInfo.getImportance();
    }

    @Override
    public EventInfoSupplier setProperty(EventInfoSupplier eventInfo, String name, Object value) {
            // Rejects an empty name through the helper; unlike fillProperties, the name is passed
            // on without normalization.
            BslParametersHelper.checkStringParameterEmpty(name, 1);
            try {
                // Returns whatever the supplier's setProperty returns, not the argument.
                return eventInfo.setProperty(name, value);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentBslException(IMessageList.Messages.invalid_property_name__0_name_requires(name), e);
            }
    }

    @Override
    public Object getProperty(EventInfoSupplier eventInfo, String name) {
        return eventInfo.getProperty(name);
    }

    @Override
    public IG5ReadableMap<String, Object> getProperties(EventInfoSupplier eventInfo, IBslProcess process) {
        // Property names are rendered with the process's default alias, and the result is wrapped
        // as the read-only properties map type.
        return G5ReadableMap.wrap(EventCtMembers.PROPERTIES_MAP_TYPE,
                eventInfo.getProperties(process.getEnvironment().getDefaultAlias()));
    }

    @Override
    public EventInfoSupplier removeProperty(EventInfoSupplier eventInfo, String name) {
        return eventInfo.removeProperty(name);
    }
}
