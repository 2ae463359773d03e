// Stand-in for the platform's events made from script exceptions.
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.BslException;

import javax.inject.Inject;

public final class ExceptionEvents {
    private ExceptionEvents() {
    }

    public static final class ExceptionEvent {
        private final EventInfo eventInfo;

        private ExceptionEvent(EventInfo eventInfo) {
            this.eventInfo = eventInfo;
        }

        public EventInfo toEventInfo() {
            return eventInfo;
        }
    }

    public static final class ExceptionEventBuilder {
        @Inject
        public ExceptionEventBuilder() {
        }

        /** An Error event named for the exception's class, its message in the Message property. */
        public ExceptionEvent build(BslException exception, LangAlias alias) {
            try {
                EventInfo eventInfo = new EventInfo(EventName.valueOf(exception.getClass().getName()),
                        EventImportance.ERROR);
                eventInfo.setProperty("Message", exception.getMessage());
                return new ExceptionEvent(eventInfo);
            } catch (EventName.EventNameValidationException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
