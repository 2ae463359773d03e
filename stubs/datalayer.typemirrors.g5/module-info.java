// Stand-in for the data layer's type mirrors of script types.
module datalayer.typemirrors.g5 {
    exports com.e1c.g5.datalayer.typemirrors.g5;
}
