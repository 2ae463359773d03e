// Stand-in for the compiler's meta object of the script type EventId: it holds the type's operations.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class EventIdCompileTimeMetaObject implements ICompileTimeMetaObject {
    private final EventIdOperations<?> operations;

    public EventIdCompileTimeMetaObject(EventIdOperations<?> operations) {
        this.operations = operations;
    }

    @SuppressWarnings("unchecked")
    public <T> EventIdOperations<T> getOperations() {
        return (EventIdOperations<T>) operations;
    }
}
