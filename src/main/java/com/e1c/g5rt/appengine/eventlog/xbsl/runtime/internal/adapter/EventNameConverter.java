/*
 * Turns script messages into validated EventName values for the adapters in this package.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter;

import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.IMessageList;
import com.e1c.g5rt.eventlog.clientapi.EventName;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

final class EventNameConverter {

    private EventNameConverter() {}
    /**
     * Makes String to {@link EventName} conversion with IllegalArgumentBslException if String cannot be converted
     */
    static EventName toEventName(String message) {
        try {
            return EventName.valueOf(message);
        } catch (EventName.EventNameValidationException e) {
            throw new IllegalArgumentBslException(
                    IMessageList.Messages.invalid_event_name__0_name_requires(message));
        }
    }
}
