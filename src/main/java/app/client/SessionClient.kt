package app.client

/** A client that names the track its session runs for. */
interface SessionClient {
    fun trackName(): String?
}
