// Stand-in for the platform's compile-time property or method: its qualified name.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

public class CompileTimeMember {
    private final QNames qNames;

    public CompileTimeMember(QNames qNames) {
        this.qNames = qNames;
    }

    public QNames getQNames() {
        return qNames;
    }
}
