// Stand-in for the platform's query execution over NoSQL stores.
module treesql.execution {
    requires transitive com._1c.dmf.nosql;
    requires transitive com.e1c.g5rt.datalayer.eapi;
    requires transitive datalayer.external;

    exports com.e1c.g5.treesql.execution;
}
