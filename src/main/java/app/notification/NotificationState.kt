package app.notification

/** The two faces of the mirroring notification; both use one notification [id]. */
enum class NotificationState(val id: Int) {
    READY(0x4D52),
    STREAMING(0x4D52),
}
