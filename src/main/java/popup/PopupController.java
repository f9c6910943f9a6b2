package popup;

/** A popup owner of a library the minifier merged into TaskRunner (kind 5): only the member called. */
public abstract class PopupController {
    public abstract void dismissPopup(int reason);
}
