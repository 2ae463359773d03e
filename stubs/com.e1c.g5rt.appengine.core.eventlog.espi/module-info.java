// Stand-in for the platform module com.e1c.g5rt.appengine.core.eventlog.espi: required by the event log module, nothing of it is used.
module com.e1c.g5rt.appengine.core.eventlog.espi {
}
