package startup

/** Whether the server is starting for the first time, and when its (re)start began, in milliseconds. */
class StartupState {
    var firstStart = true
    var startTime = 0L
}
