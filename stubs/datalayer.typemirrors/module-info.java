// Stand-in for the platform module datalayer.typemirrors: required by the event log module, nothing of it is used.
module datalayer.typemirrors {
}
