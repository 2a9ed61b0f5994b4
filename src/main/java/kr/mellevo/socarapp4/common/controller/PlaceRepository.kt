/*
 * Runs place searches through the search API and reads and writes the recent-places list kept in
 * account preferences. Searches retry on network errors and subscribe on the IO scheduler. The
 * preference reads and writes are returned as the preference gives them, without that scheduling.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.PlaceSearchApi
import app.pref.AccountPreferences
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.SearchPlacesParams
import dagger.Lazy
import retry.whenRetryNetwork
import rx.single.subscribeOnIo

class PlaceRepository(
    private val accountPref: Lazy<AccountPreferences>,
    private val searchPlaceService: Lazy<PlaceSearchApi>
) {

    /**
     * Each read fetches the preference again from the Lazy rather than caching it on this
     * repository.
     */
    val recentPlaces: Single<List<Place>>
        get() = accountPref.get().recentPlaces.get()

    /**
     * Same preference as recentPlaces, read through its flowable() form instead of get().
     */
    val recentPlacesFlowable: Flowable<List<Place>>
        get() = accountPref.get().recentPlaces.flowable()

    fun getSearchPlaces(params: SearchPlacesParams): Single<List<Place>> {
        // retryWhen comes before map, so only the network request is repeated.
        return searchPlaceService.get().getSearchPlaces(params)
            .retryWhen(Flowables.whenRetryNetwork())
            .map {
                it.places
            }
            .subscribeOnIo()
    }

    fun setRecentPlaces(recentPlaces: List<Place>): Single<List<Place>> {
        // Copies the input into a mutable list before saving it. No size limit is applied here.
        return accountPref.get().recentPlaces.setSingle(recentPlaces.toMutableList())
    }

    companion object {
        const val MAX_RECENT_PLACES = 30
    }
}
