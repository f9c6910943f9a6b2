package androidx.appcompat.widget;

import android.widget.ListView;

/**
 * appcompat widget members that the library keeps package-private, for the runnables in
 * app.task2.TaskRunner kinds 1 (drop-down hover) and 2 (search field soft input).
 */
public final class AppCompatWidgetAccess {
    private AppCompatWidgetAccess() {
    }

    /** Clears the drop-down list's pending hover resolution. */
    public static void clearResolveHover(ListView listView) {
        ((DropDownListView) listView).mResolveHoverRunnable = null;
    }

    /** Shows the soft keyboard for the search field if a request to show it is pending. */
    public static void showSoftInputIfNecessary(SearchView.SearchAutoComplete searchText) {
        searchText.showSoftInputIfNecessary();
    }
}
