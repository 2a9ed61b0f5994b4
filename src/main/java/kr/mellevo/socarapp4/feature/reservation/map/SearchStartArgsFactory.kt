/*
 * Builds search screen start arguments from an incoming location, attaching the keyword captured
 * at construction so each location passed in gets that same keyword.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity

class SearchStartArgsFactory(private val keyword: String) : Function1<Location, SearchActivity.StartArgs> {

    override operator fun invoke(it: Location): SearchActivity.StartArgs {
        return SearchActivity.StartArgs(currentLocation = it, keyword = keyword)
    }
}
