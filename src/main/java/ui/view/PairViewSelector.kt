/*
 * Maps a view-and-flag pair to its view and discards the Boolean.
 */
package ui.view

import android.view.View

object PairViewSelector : (Pair<View, Boolean>) -> View {
    override fun invoke(value: Pair<View, Boolean>): View {
        return value.first
    }
}
