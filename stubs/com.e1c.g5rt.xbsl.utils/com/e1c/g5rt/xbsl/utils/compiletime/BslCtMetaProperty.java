// Stand-in for the platform's compile-time property.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.CompileTimeMember;

public final class BslCtMetaProperty extends CompileTimeMember {
    public BslCtMetaProperty(QNames qNames) {
        super(qNames);
    }
}
