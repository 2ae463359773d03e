// Stand-in for the platform's runtime method: through it the host calls a method.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

public interface IMetaMethod {
    QNames getQNames();

    Object call(Object instance, Object[] args, IBslProcess process);
}
