// Stand-in for the data layer's names.
module datalayer.misc {
    exports com.e1c.g5.datalayer.misc;
}
