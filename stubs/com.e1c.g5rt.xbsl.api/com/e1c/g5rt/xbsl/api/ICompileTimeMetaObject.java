// Stand-in for the platform's meta object as the compiler sees it.
package com.e1c.g5rt.xbsl.api;

public interface ICompileTimeMetaObject extends IMetaObject {
    default boolean hasDynamicProperties() {
        return false;
    }
}
