// Stand-in for the platform's script type system.
module com.e1c.g5rt.types {
    requires transitive com.e1c.g5rt.utils.common;

    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.types.collections.iface;
    exports com.e1c.g5rt.types.collections.impl;
    exports com.e1c.g5rt.types.utils;
}
