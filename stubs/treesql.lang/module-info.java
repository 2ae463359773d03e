// Stand-in for the platform module treesql.lang: required by the event log module, nothing of it is used.
module treesql.lang {
}
