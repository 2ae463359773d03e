// Stand-in for the platform's common core: the injector's scopes.
module com.e1c.g5rt.appengine.core.commons {
    requires javax.inject;

    exports com.e1c.g5rt.appengine.core.commons.di;
}
