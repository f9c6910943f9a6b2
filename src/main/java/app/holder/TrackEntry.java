/*
 * Immutable triple of a MenuPopupWindow, the MenuBuilder token that ValueHolder.p compares by
 * reference, and an int index.
 */
package app.holder;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public final class TrackEntry {

	public final MenuPopupWindow view;
	public final MenuBuilder token;
	public final int index;

	public TrackEntry(MenuPopupWindow view, MenuBuilder token, int index) {
		this.view = view;
		this.token = token;
		this.index = index;
	}
}
