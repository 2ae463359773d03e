// Stand-in for the compiler's meta object of the script type EventLog: it holds the type's operations.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class EventWriteCompileTimeMetaObject implements ICompileTimeMetaObject {
    private final EventLogOperations<?, ?, ?, ?, ?, ?> operations;

    public EventWriteCompileTimeMetaObject(EventLogOperations<?, ?, ?, ?, ?, ?> operations) {
        this.operations = operations;
    }

    @SuppressWarnings("unchecked")
    public <S, EE, EI, ID, OC, R> EventLogOperations<S, EE, EI, ID, OC, R> getOperations() {
        return (EventLogOperations<S, EE, EI, ID, OC, R>) operations;
    }
}
