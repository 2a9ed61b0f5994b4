/*
 * Wraps the create, delete, list and update calls of the favorites-location API. Each method
 * returns the service's Single unchanged except for the network retry policy. The service is
 * looked up through dagger.Lazy on every call, so it is built only when first needed and then
 * reused.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.FavoritesLocationApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.location.CreateFavoritesLocationParams
import kr.mellevo.protocol.server.location.CreateFavoritesLocationResult
import kr.mellevo.protocol.server.location.DeleteFavoritesLocationParams
import kr.mellevo.protocol.server.location.DeleteFavoritesLocationResult
import kr.mellevo.protocol.server.location.ListFavoritesLocationsParams
import kr.mellevo.protocol.server.location.ListFavoritesLocationsResult
import kr.mellevo.protocol.server.location.UpdateFavoritesLocationParams
import kr.mellevo.protocol.server.location.UpdateFavoritesLocationResult
import retry.whenRetryNetwork

/**
 * Holds no state beyond the lazy service handle, so the four calls can be made in any order.
 */
class FavoritesLocationRepository(
    private val favoritesLocationService: dagger.Lazy<FavoritesLocationApi>
) {

    /**
     * Nothing runs until the returned Single is subscribed; a retry resubscribes upstream with the
     * same params.
     */
    fun createFavoritesLocation(params: CreateFavoritesLocationParams): Single<CreateFavoritesLocationResult> {
        return favoritesLocationService.get()
            .createFavoritesLocation(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun deleteFavoritesLocation(params: DeleteFavoritesLocationParams): Single<DeleteFavoritesLocationResult> {
        return favoritesLocationService.get()
            .deleteFavoritesLocation(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

    /**
     * The list call takes no caller input and always sends fresh default params.
     */
    fun getFavoritesLocationList(): Single<ListFavoritesLocationsResult> {
        return favoritesLocationService.get()
            .getFavoritesLocationList(ListFavoritesLocationsParams())
            .retryWhen(Flowables.whenRetryNetwork())
    }

    fun updateFavoritesLocation(params: UpdateFavoritesLocationParams): Single<UpdateFavoritesLocationResult> {
        return favoritesLocationService.get()
            .updateFavoritesLocation(params)
            .retryWhen(Flowables.whenRetryNetwork())
    }

}
