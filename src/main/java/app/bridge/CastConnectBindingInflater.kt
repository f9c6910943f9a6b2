package app.bridge

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvario.screenmirror.databinding.FragmentMediaCastConnectViewBinding

/**
 * Binding factory for the connect screen; attachToRoot is passed straight to inflate.
 */
object CastConnectBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMediaCastConnectViewBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentMediaCastConnectViewBinding =
        FragmentMediaCastConnectViewBinding.inflate(inflater, container, attachToRoot)
}
