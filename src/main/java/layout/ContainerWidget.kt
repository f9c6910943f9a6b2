package layout

/** A widget that lays out others inside its own bounds. */
open class ContainerWidget : Widget() {
    fun currentWidth(): Int = layoutWidth

    fun currentHeight(): Int = layoutHeight
}
