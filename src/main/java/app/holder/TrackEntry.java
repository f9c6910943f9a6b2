package app.holder;

import androidx.appcompat.widget.l2_2;

/**
 * Pairs a menu view with the token p matches by identity.
 */
public final class TrackEntry {

	public final l2_2 view;
	public final MenuModel token;
	public final int index;

	public TrackEntry(l2_2 view, MenuModel token, int index) {
		this.view = view;
		this.token = token;
		this.index = index;
	}
}
