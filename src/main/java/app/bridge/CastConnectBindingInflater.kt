/*
 * Wraps CastConnectBinding.inflate as a three-argument function object so binding inflation can be
 * passed as a plain function value.
 */
package app.bridge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cast.ui.CastConnectBinding

object CastConnectBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CastConnectBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): CastConnectBinding =
        CastConnectBinding.inflate(inflater, container, attachToRoot)
}
