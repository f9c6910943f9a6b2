/*
 * Returns the lazily resolved owner's default creation extras when it provides them, and
 * CreationExtras.Empty otherwise; both mode values take the same path.
 */
package quanovel.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the [CreationExtras] matching the fragment's view-model store owner. */
class CreationExtrasSupplier(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int,
) : () -> CreationExtras {
    fun creationExtras(): CreationExtras {
        // Reading owner.value resolves the lazy owner on first use.
        val hasExtras = owner.value as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

    override fun invoke(): CreationExtras = when (mode) {
        0 -> creationExtras()
        else -> creationExtras()
    }
}
