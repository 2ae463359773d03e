// Stand-in for the platform's helpers for script types: compile-time members, parameter checks, runtime meta objects.
module com.e1c.g5rt.xbsl.utils {
    requires transitive com.e1c.g5rt.xbsl.api;
    requires com.e1c.g5i18n;

    exports com.e1c.g5rt.xbsl.utils.compiletime;
    exports com.e1c.g5rt.xbsl.utils.helpers;
    exports com.e1c.g5rt.xbsl.utils.runtime;
}
