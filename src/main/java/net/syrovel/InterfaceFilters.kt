package net.syrovel

/** Interface-name patterns that InterfaceMatcher checks. */
class InterfaceFilters(val includes: List<Regex>, val excludes: List<Regex>)
