package notifications

/** Notification setup that runs before MainActivity creates its channel. */
object NotificationSupport {
    /** Nothing to prepare beyond the channel itself on this build. */
    @JvmStatic
    fun prepare() {
    }
}
