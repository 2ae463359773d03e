// Stand-in for the data layer's views.
module datalayer.views {
    exports com.e1c.g5.datalayer.views;
}
