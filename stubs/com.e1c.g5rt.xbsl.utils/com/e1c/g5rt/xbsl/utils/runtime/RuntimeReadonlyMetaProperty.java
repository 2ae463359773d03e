// Stand-in for the platform's read-only runtime property.
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

import java.util.Collection;

/**
 * Stores only qNames; getValue casts the instance to T unchecked and delegates to getFrom.
 */
public abstract class RuntimeReadonlyMetaProperty<T> implements IMetaProperty {
    private final QNames qNames;

    protected RuntimeReadonlyMetaProperty(IG5Type owner, QNames qNames, Collection<IG5Type> types) {
        this.qNames = qNames;
    }

    public abstract Object getFrom(T instance, IBslProcess process);

    @Override
    public QNames getQNames() {
        return qNames;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue(Object instance, IBslProcess process) {
        return getFrom((T) instance, process);
    }
}
