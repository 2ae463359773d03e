// Stand-in for the platform module datalayer.types: required by the event log module, nothing of it is used.
module datalayer.types {
}
