// Stand-in for the event log runtime's operation: events are logged into it until it is released.
package com.e1c.g5rt.appengine.eventlog.runtime;

import com.e1c.g5rt.eventlog.clientapi.EventId;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;

import java.util.function.Consumer;

public final class OperationContext {
    private final EventLogService service;
    private final State state;
    private boolean closed;

    OperationContext(EventLogService service, EventEntry start) {
        this.service = service;
        this.state = new State(((EventIdSupplier) start.getProperty("_Id")).get());
    }

    public boolean isClosed() {
        return closed;
    }

    public State getState() {
        return state;
    }

    public void addEvent(EventInfo event) {
        if (closed) {
            throw new IllegalStateException("The operation is closed");
        }
        service.write(EventInfoSupplier.of(event));
        if (state.exception == null && event.getImportance() == EventImportance.ERROR) {
            state.exception = event;
        }
    }

    public void release(Consumer<Object> onRelease) {
        closed = true;
        onRelease.accept(this);
    }

    public static final class State {
        private final EventId traceContext;
        private EventInfo exception;

        private State(EventId traceContext) {
            this.traceContext = traceContext;
        }

        /** The first Error event logged in the operation, or null. */
        public EventInfo getException() {
            return exception;
        }

        public EventId toTraceContext() {
            return traceContext;
        }
    }
}
