// Stand-in for the platform's runtime property made from a compile-time one.
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.CompileTimeMember;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

public abstract class CtToRtReadonlyMetaPropertyProxy<T> implements IMetaProperty {
    private final CompileTimeMember ctProperty;

    protected CtToRtReadonlyMetaPropertyProxy(CompileTimeMember ctProperty) {
        this.ctProperty = ctProperty;
    }

    public abstract Object get(T instance, IBslProcess process);

    @Override
    public QNames getQNames() {
        return ctProperty.getQNames();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue(Object instance, IBslProcess process) {
        return get((T) instance, process);
    }
}
