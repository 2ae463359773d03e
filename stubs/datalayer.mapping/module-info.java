// Stand-in for the platform module datalayer.mapping: required by the event log module, nothing of it is used.
module datalayer.mapping {
}
