/*
 * Each call returns a new, default Ktor StatusPagesConfig, so no instance is shared.
 */
package galrenix

import io.ktor.server.plugins.statuspages.StatusPagesConfig as CallHandlerConfig

object DeviceFactory : () -> CallHandlerConfig {
    override fun invoke(): CallHandlerConfig {
        return CallHandlerConfig()
    }
}
