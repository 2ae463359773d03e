// Stand-in for the platform's runtime meta object: a type's properties and methods by name, its
// dynamic properties and index operator.
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RuntimeMetaObject<T> implements IMetaObject {
    private final Map<String, IMetaProperty> properties;
    private final Map<String, IMetaMethod> methods;

    // The counts size the tables; module properties and methods are the host's, not kept here.
    protected RuntimeMetaObject(IG5Type type, int propertyCount, int methodCount, int modulePropertyCount,
            int moduleMethodCount) {
        properties = new HashMap<>(propertyCount * 2);
        methods = new HashMap<>(methodCount * 2);
    }

    protected void addProperty(IMetaProperty property) {
        properties.put(property.getQNames().getName().en(), property);
    }

    protected void addMethod(IMetaMethod method) {
        methods.put(method.getQNames().getName().en(), method);
    }

    public IMetaProperty getProperty(String name) {
        return properties.get(name);
    }

    public IMetaMethod getMethod(String name) {
        return methods.get(name);
    }

    @SuppressWarnings("unchecked")
    public List<IMetaProperty> getDynamicProperties(Object instance) {
        return hasDynamicProperties() ? doGetDynamicProperties((T) instance) : Collections.emptyList();
    }

    public abstract boolean hasDynamicProperties();

    protected abstract List<IMetaProperty> doGetDynamicProperties(T instance);

    public abstract IndexOperatorInfo getIndexOperatorInfo();

    public abstract Object indexGet(Object instance, Object index, IBslProcess process);
}
