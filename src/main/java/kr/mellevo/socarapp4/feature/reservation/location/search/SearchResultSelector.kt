/*
 * Chooses which list of item holders to show, given the recent places and a search flag. It reads
 * the first trimmed keyword from the model, then returns either the keyword search result or items
 * built from the recent places. The chosen source becomes the single result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.SingleSource
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.Place
import rx.single.firstOrNone
import app.uri.isNotEmpty

class SearchResultSelector(private val model: SearchLocationViewModel) : (Pair<List<Place>, Boolean>) -> SingleSource<out List<SearchLocationViewModel.ItemHolder>> {

    override fun invoke(data: Pair<List<Place>, Boolean>): SingleSource<out List<SearchLocationViewModel.ItemHolder>> {
        val places = data.first
        val input = data.second
        // Only the first emitted keyword is used. An absent keyword is read through getOrEmpty and
        // then has to pass isNotEmpty before any search runs.
        return model.getTrimmedKeyword().firstOrNone()
            .flatMap { keyword ->
                val keywordOnly = keyword.getOrEmpty()
                // Search by keyword when one is entered and searching is on, otherwise list the recent places
                val data = if (keywordOnly.isNotEmpty() && input) {
                    model.getSearchResult(keywordOnly)
                } else {
                    // A non-empty keyword also ends up here when the flag is false, so ("station",
                    // false) still lists recent places.
                    model.createRecentResultItems(places)
                }
                data
            }
    }

}
