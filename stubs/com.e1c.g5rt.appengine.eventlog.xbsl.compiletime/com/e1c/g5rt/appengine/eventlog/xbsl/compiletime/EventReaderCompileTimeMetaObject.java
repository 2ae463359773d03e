// Stand-in for the compiler's meta object of the script type EventReader: it holds the type's operations.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class EventReaderCompileTimeMetaObject implements ICompileTimeMetaObject {
    private final EventReaderOperations<?> operations;

    public EventReaderCompileTimeMetaObject(EventReaderOperations<?> operations) {
        this.operations = operations;
    }

    @SuppressWarnings("unchecked")
    public <R> EventReaderOperations<R> getOperations() {
        return (EventReaderOperations<R>) operations;
    }
}
