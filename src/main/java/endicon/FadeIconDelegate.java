package endicon;

/** A text field's end icon that fades in and out. */
public abstract class FadeIconDelegate {
    public abstract void animateIcon(boolean show);
}
