package endicon;

import android.widget.AutoCompleteTextView;

/** A text field's dropdown end icon: follows whether the dropdown popup is showing. */
public abstract class DropdownIconDelegate {
    public final AutoCompleteTextView dropdownView;
    public boolean popupShowing;

    protected DropdownIconDelegate(AutoCompleteTextView dropdownView) {
        this.dropdownView = dropdownView;
    }

    public abstract void setPopupState(boolean showing);
}
