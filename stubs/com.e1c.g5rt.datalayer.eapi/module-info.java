// Stand-in for the platform data layer's extension API.
module com.e1c.g5rt.datalayer.eapi {
    exports com.e1c.g5rt.datalayer.eapi;
}
