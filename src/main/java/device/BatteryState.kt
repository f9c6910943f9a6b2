package device

/**
 * The battery as the last sticky broadcast reported it: charging, and the charge as a fraction
 * of full (android-job's BatteryStatus, whose constructor is not public).
 */
class BatteryState(@JvmField val charging: Boolean, @JvmField val level: Float) {
    companion object {
        /** No broadcast yet: not charging, full. */
        @JvmField
        val UNKNOWN = BatteryState(false, 1f)
    }
}
