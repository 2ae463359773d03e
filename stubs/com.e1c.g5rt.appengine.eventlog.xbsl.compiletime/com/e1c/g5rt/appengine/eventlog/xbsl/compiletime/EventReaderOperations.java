// Stand-in for the compiler's operations of the script type EventReader.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface EventReaderOperations<R> {
    Object getResultOrUndefined(R reader);

    boolean isOpen(R reader);

    void closeReader(R reader, IBslProcess process);
}
