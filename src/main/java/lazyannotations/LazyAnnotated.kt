package lazyannotations

import annotations.Annotated

/** Annotations read when first needed: [resolve] reads them. */
class LazyAnnotated(private val resolver: () -> Unit) : Annotated {
    fun resolve() {
        resolver()
    }
}
