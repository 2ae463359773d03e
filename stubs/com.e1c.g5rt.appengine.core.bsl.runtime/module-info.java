// Stand-in for the platform's script runtime SPI, through which plug-ins give their meta objects.
module com.e1c.g5rt.appengine.core.bsl.runtime {
    requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires transitive com.e1c.g5rt.xbsl.api;

    exports com.e1c.g5rt.appengine.core.bsl.runtime.spi;
}
