// Stand-in for the platform's i18n module: message interfaces answered from their annotations.
module com.e1c.g5i18n {
    exports com.e1c.g5.i18n;
}
