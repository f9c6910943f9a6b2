package core

/** Marker type that CommonUtils implements; it declares no members of its own. */
interface Endpoint
