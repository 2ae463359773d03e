// Stand-in for the platform's data layer runtime: services that expose stores to the data layer.
module com.e1c.g5rt.appengine.core.datalayer.runtime {
    requires transitive com.e1c.g5rt.datalayer.eapi;
    requires transitive datalayer.misc;
    requires transitive datalayer.typemirrors.g5;
    requires transitive datalayer.views;

    exports com.e1c.g5rt.appengine.core.datalayer.runtime;
}
