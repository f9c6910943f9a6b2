package databinding

import androidx.core.widget.NestedScrollView

/** Binding of a scrolling screen: FactoryLambda kind 13 scrolls its [scrollView] to the bottom. */
class ScrollBinding(val scrollView: NestedScrollView)
