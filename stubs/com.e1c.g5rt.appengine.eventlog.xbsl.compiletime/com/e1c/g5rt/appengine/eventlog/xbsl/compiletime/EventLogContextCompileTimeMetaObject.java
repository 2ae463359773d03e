// Stand-in for the compiler's meta object of the script type EventLogContext: it holds the type's operations.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class EventLogContextCompileTimeMetaObject implements ICompileTimeMetaObject {
    private final ContextAdapter<?> operations;

    public EventLogContextCompileTimeMetaObject(ContextAdapter<?> operations) {
        this.operations = operations;
    }

    @SuppressWarnings("unchecked")
    public <C> ContextAdapter<C> getOperations() {
        return (ContextAdapter<C>) operations;
    }
}
