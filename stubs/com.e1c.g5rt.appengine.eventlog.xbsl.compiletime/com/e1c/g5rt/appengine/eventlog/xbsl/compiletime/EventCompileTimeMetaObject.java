// Stand-in for the compiler's meta object of the script type Event: it holds the type's operations.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class EventCompileTimeMetaObject implements ICompileTimeMetaObject {
    private final EventOperations<?, ?, ?> operations;

    public EventCompileTimeMetaObject(EventOperations<?, ?, ?> operations) {
        this.operations = operations;
    }

    @SuppressWarnings("unchecked")
    public <E, I, M> EventOperations<E, I, M> getOperations() {
        return (EventOperations<E, I, M>) operations;
    }
}
