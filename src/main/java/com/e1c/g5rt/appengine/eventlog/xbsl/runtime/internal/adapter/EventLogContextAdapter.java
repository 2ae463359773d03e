/*
 * Connects script-level event logging to an OperationContext by serializing its trace state,
 * recording the process's current exception once, and adding events to it. logEvent turns either a
 * BslException, with an optional property map checked by validateMap, or an EventInfoSupplier into
 * an EventInfo. It then adds that event to the context, mapping Java IllegalStateException and
 * IllegalArgumentException into script exceptions. The untyped serialize and attachException cast
 * their argument and delegate to the typed methods.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter;

import com.e1c.g5rt.appengine.core.runtime.api.ExceptionEvents.ExceptionEventBuilder;
import com.e1c.g5rt.appengine.eventlog.common.PropertyKeys;
import com.e1c.g5rt.appengine.eventlog.runtime.EventInfoSupplier;
import com.e1c.g5rt.appengine.eventlog.runtime.OperationContext;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.CompileTimeTypes;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.ContextAdapter;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.IMessageList;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;

import java.util.Map;
import java.util.Map.Entry;

public final class EventLogContextAdapter implements ContextAdapter<OperationContext> {
    private final ExceptionEventBuilder exceptionBuilder;

    public EventLogContextAdapter(ExceptionEventBuilder exceptionBuilder) {
        this.exceptionBuilder = exceptionBuilder;
    }

    public String serializeContext(OperationContext ctx) {
        // A closed context yields an empty string instead of serialized trace data.
        if (ctx.isClosed()) {
            return "";
        }
        return ctx.getState().toTraceContext().serializeToBase64String();
    }

    public void attachCurrentException(OperationContext ctx, IBslProcess proc) {
        // On a closed context nothing is recorded and release is not called.
        if (ctx.isClosed()) {
            return;
        }
        try {
            BslException currentEx = proc.getCurrentException();
            if (currentEx != null) {
                // Only record the exception if none has been recorded yet
                if (ctx.getState().getException() == null) {
                    ctx.addEvent(exceptionBuilder.build(currentEx, proc.getEnvironment().getDefaultAlias()).toEventInfo());
                }
            }
            // Release runs whether or not an exception was pending or recorded.
            ctx.release(proc::unregisterResource);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentBslException(e);
        }
    }

    @Override
    public void logEvent(OperationContext ctx, Object event, Object _data, IBslProcess proc) {
        EventInfo eventInfo;
        if (event instanceof BslException) {
            Map<String, String> data;
            // Data that is not a readable map is silently dropped, so the event carries only the
            // builder's properties.
            if (_data instanceof IG5ReadableMap) {
                // Position 2 is the argument index reported in type-error messages for the data
                // map.
                data = validateMap(((IG5ReadableMap<?, ?>) _data).asMap(), StringG5Type.typeSet(), CompileTimeTypes.PROPERTY_VALUE_TYPES, proc, 2);
            } else {
                data = null;
            }

            eventInfo = exceptionBuilder.build((BslException) event, proc.getEnvironment().getDefaultAlias()).toEventInfo();
            if (data != null) {
                for (Entry<String, String> entry : data.entrySet()) {
                    // Each map key is turned into a property key by name before its string value
                    // is set.
                    eventInfo.setProperty(PropertyKeys.fromName(entry.getKey()), entry.getValue());
                }
            }
        } else {
            // Non-exception events take no data, so any defined data argument is rejected as
            // invalid syntax.
            if (BslParametersHelper.isDefined(_data)) {
                throw new IllegalArgumentBslException(IMessageList.Messages.invalid_method_syntax());
            }
            // Any event that is not a BslException is cast to EventInfoSupplier.
            eventInfo = ((EventInfoSupplier) event).get();
        }

        try {
            ctx.addEvent(eventInfo);
        } catch (IllegalStateException e) {
            throw new IllegalStateBslException(IMessageList.Messages.invalid_operation_context_state__operation_context_closed(), e);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentBslException(e);
        }
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    static <K, V> Map<K, V> validateMap(Map<?, ?> map, G5TypeSet keyT, G5TypeSet valueT, IBslProcess proc, int argPos) {
        for (Entry<?, ?> entry : map.entrySet()) {

            Object key = entry.getKey();
            if (!keyT.canValueBeAssigned(key)) {
                throw new IllegalArgumentBslException(
                    com.e1c.g5rt.xbsl.utils.helpers.IMessageList.Messages.invalid_map_key_item_type(argPos, keyT.getSignature(proc.getEnvironment().getDefaultAlias()))
                );
            }

            Object value = entry.getValue();
            if (!valueT.canValueBeAssigned(value)) {
                throw new IllegalArgumentBslException(
                    com.e1c.g5rt.xbsl.utils.helpers.IMessageList.Messages.invalid_map_value_item_type(argPos, valueT.getSignature(proc.getEnvironment().getDefaultAlias()))
                );
            }
        }
        return (Map<K, V>) map;
    }

    @Override
    public String serialize(Object ctx) {
        // The cast fails for any object that is not an OperationContext.
        return serializeContext((OperationContext) ctx);
    }

    @Override
    public void attachException(Object ctx, IBslProcess proc) {
        attachCurrentException((OperationContext) ctx, proc);
    }
}
