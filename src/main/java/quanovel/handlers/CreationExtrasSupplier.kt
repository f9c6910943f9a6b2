package quanovel.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.measurement.q0_2

/** Supplies the [CreationExtras] matching the fragment's view-model store owner. */
class CreationExtrasSupplier(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int,
) : () -> CreationExtras {
    fun creationExtras(): CreationExtras {
        // An owner without a default factory yields CreationExtras.Empty, never null, so callers
        // always get usable extras.
        val hasExtras = q0_2.c(owner) as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

    /**
     * Every mode gives the same result.
     */
    override fun invoke(): CreationExtras = when (mode) {
        0 -> creationExtras()
        else -> creationExtras()
    }
}
