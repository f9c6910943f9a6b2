/*
 * Returns the lazily resolved owner's default view-model factory when it provides one, otherwise
 * the fragment's own default factory; both mode values call the same method.
 */
package quanovel.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default view-model factory, falling back to the fragment's. */
class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int,
) : () -> ViewModelProvider.Factory {
    fun factory(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner, and an owner without a default factory
        // falls back to the fragment's.
        val hasFactory = owner.value as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory = when (mode) {
        0 -> factory()
        else -> factory()
    }
}
