package app.ui.fragment

/** A purchase dialog's result callback that runs the held action once the dialog answers. */
class ActionCallback(private val action: () -> Unit, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        action.invoke()
    }
}
