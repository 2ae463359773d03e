// Stand-in for the platform's NoSQL store module.
module com._1c.dmf.nosql {
    exports com._1c.dmf.nosql;
}
