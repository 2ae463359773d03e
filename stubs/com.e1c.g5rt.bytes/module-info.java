// Stand-in for the platform module com.e1c.g5rt.bytes: required by the event log module, nothing of it is used.
module com.e1c.g5rt.bytes {
}
