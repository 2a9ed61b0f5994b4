/*
 * Create, list, update and delete calls for favorite locations, each a Retrofit POST with its
 * params as the body that returns an RxJava Single. The interface keeps no cached list, so a
 * caller that needs a current list after a create, update or delete has to call
 * getFavoritesLocationList again.
 */
package app.api

import kr.mellevo.protocol.server.location.CreateFavoritesLocationParams
import kr.mellevo.protocol.server.location.CreateFavoritesLocationResult
import kr.mellevo.protocol.server.location.DeleteFavoritesLocationParams
import kr.mellevo.protocol.server.location.DeleteFavoritesLocationResult
import kr.mellevo.protocol.server.location.ListFavoritesLocationsParams
import kr.mellevo.protocol.server.location.ListFavoritesLocationsResult
import kr.mellevo.protocol.server.location.UpdateFavoritesLocationParams
import kr.mellevo.protocol.server.location.UpdateFavoritesLocationResult

interface FavoritesLocationApi {
    @retrofit2.http.POST("CreateFavoritesLocation")
    fun createFavoritesLocation(
        @retrofit2.http.Body params: CreateFavoritesLocationParams
    ): io.reactivex.Single<CreateFavoritesLocationResult>

    @retrofit2.http.POST("DeleteFavoritesLocation")
    fun deleteFavoritesLocation(
        @retrofit2.http.Body params: DeleteFavoritesLocationParams
    ): io.reactivex.Single<DeleteFavoritesLocationResult>

    /**
     * The name says get, but the path is ListFavoritesLocations; listing also uses POST with a
     * body rather than GET.
     */
    @retrofit2.http.POST("ListFavoritesLocations")
    fun getFavoritesLocationList(
        @retrofit2.http.Body params: ListFavoritesLocationsParams
    ): io.reactivex.Single<ListFavoritesLocationsResult>

    @retrofit2.http.POST("UpdateFavoritesLocation")
    fun updateFavoritesLocation(
        @retrofit2.http.Body params: UpdateFavoritesLocationParams
    ): io.reactivex.Single<UpdateFavoritesLocationResult>
}
