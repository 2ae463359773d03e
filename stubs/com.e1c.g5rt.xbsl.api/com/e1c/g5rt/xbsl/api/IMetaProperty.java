// Stand-in for the platform's runtime property: through it the host reads a value.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

public interface IMetaProperty {
    QNames getQNames();

    Object getValue(Object instance, IBslProcess process);
}
