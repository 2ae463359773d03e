// Stand-in for the compiler's operations of the script type EventLogContext.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface ContextAdapter<C> {
    void logEvent(C context, Object event, Object data, IBslProcess process);

    String serialize(Object context);

    void attachException(Object context, IBslProcess process);
}
