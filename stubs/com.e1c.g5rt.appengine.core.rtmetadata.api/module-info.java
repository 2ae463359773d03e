// Stand-in for the platform's runtime metadata API.
module com.e1c.g5rt.appengine.core.rtmetadata.api {
    exports com.e1c.g5rt.appengine.core.rtmetadata.api;
}
