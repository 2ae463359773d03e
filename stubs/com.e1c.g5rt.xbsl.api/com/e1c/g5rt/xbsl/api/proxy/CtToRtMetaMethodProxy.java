// Stand-in for the platform's runtime method made from a compile-time one.
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.CompileTimeMember;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;

public abstract class CtToRtMetaMethodProxy<T> implements IMetaMethod {
    private final CompileTimeMember ctMethod;

    protected CtToRtMetaMethodProxy(CompileTimeMember ctMethod) {
        this.ctMethod = ctMethod;
    }

    public abstract Object invoke(T instance, Object[] args, IBslProcess process);

    @Override
    public QNames getQNames() {
        return ctMethod.getQNames();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object instance, Object[] args, IBslProcess process) {
        return invoke((T) instance, args, process);
    }
}
