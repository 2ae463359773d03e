// Stand-in for the data layer's external NoSQL sources.
module datalayer.external {
    requires transitive datalayer.misc;
    requires transitive datalayer.typemirrors.g5;

    exports com.e1c.g5.datalayer.external.nosql;
}
