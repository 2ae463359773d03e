/*
 * Adapts EventReader for scripts: each read yields the next entry or Undefined at the end, and
 * closing also releases the reader from the process.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter;

import com.e1c.g5rt.appengine.eventlog.runtime.EventEntry;
import com.e1c.g5rt.appengine.eventlog.runtime.EventReader;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventReaderOperations;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public final class EventReaderAdapter implements EventReaderOperations<EventReader> {
    public static final EventReaderAdapter INSTANCE = new EventReaderAdapter();

    @Override
    public Object getResultOrUndefined(EventReader reader) {
        EventEntry event = reader.next();
        // A null from next() is mapped to Undefined, the value scripts see in place of null.
        return event == null ? UndefinedG5Type.VALUE_INSTANCE : event;
    }

    @Override
    public boolean isOpen(EventReader reader) {
        return reader.isOpen();
    }

    @Override
    public void closeReader(EventReader reader, IBslProcess process) {
        reader.close();
        // Pairs with registerResource in EventWriteAdapter.readEvents; the reader is closed first
        // and then unregistered from the process.
        process.unregisterResource(reader);
    }
}
