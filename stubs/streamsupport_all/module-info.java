// Stand-in aggregator: no streamsupport_all jar is served, so this hands on the served streamsupport jar.
module streamsupport_all {
    requires transitive streamsupport;
}
