package app.media

import androidx.fragment.app.FragmentActivity

/** Calls the static MediaViewModel.applySorting from a view-model reference, with named arguments. */
fun MediaViewModel.applySorting(activity: FragmentActivity, onSortedList: Function1<*, *>) {
    MediaViewModel.applySorting(activity, onSortedList)
}
