package app.session

/** The owner a flow session runs for. */
interface SessionOwner
