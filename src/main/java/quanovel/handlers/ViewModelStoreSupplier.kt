package quanovel.handlers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStore] of a lazily resolved owner, or the lazy value itself for other modes. */
class ViewModelStoreSupplier(
    private val owner: Lazy<*>,
    private val mode: Int,
) : () -> Any {
    fun viewModelStore(): ViewModelStore = when (mode) {
        0 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> (owner.value as ViewModelStoreOwner).viewModelStore
    }

    /**
     * Modes 0 and 1 both return the owner's store. Any other mode returns the lazy value cast to
     * ui.g_2, which fails if it holds another type.
     */
    override fun invoke(): Any = when (mode) {
        0 -> viewModelStore()
        1 -> viewModelStore()
        else -> owner.value as ui.g_2
    }
}
