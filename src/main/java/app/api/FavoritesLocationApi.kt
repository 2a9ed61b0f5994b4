package app.api

import kr.mellevo.protocol.server.location.CreateFavoritesLocationParams
import kr.mellevo.protocol.server.location.CreateFavoritesLocationResult
import kr.mellevo.protocol.server.location.DeleteFavoritesLocationParams
import kr.mellevo.protocol.server.location.DeleteFavoritesLocationResult
import kr.mellevo.protocol.server.location.ListFavoritesLocationsParams
import kr.mellevo.protocol.server.location.ListFavoritesLocationsResult
import kr.mellevo.protocol.server.location.UpdateFavoritesLocationParams
import kr.mellevo.protocol.server.location.UpdateFavoritesLocationResult

/**
 * Favourite places come in create, delete, list and update calls, each with its own types.
 */
interface FavoritesLocationApi {
    @z00.o_2("CreateFavoritesLocation")
    fun createFavoritesLocation(
        @z00.a_2 params: CreateFavoritesLocationParams
    ): el.k0_2<CreateFavoritesLocationResult>

    @z00.o_2("DeleteFavoritesLocation")
    fun deleteFavoritesLocation(
        @z00.a_2 params: DeleteFavoritesLocationParams
    ): el.k0_2<DeleteFavoritesLocationResult>

    /**
     * Endpoint is ListFavoritesLocations; the method name differs.
     */
    @z00.o_2("ListFavoritesLocations")
    fun getFavoritesLocationList(
        @z00.a_2 params: ListFavoritesLocationsParams
    ): el.k0_2<ListFavoritesLocationsResult>

    /**
     * Update is separate from create, so it names an existing entry through its params.
     */
    @z00.o_2("UpdateFavoritesLocation")
    fun updateFavoritesLocation(
        @z00.a_2 params: UpdateFavoritesLocationParams
    ): el.k0_2<UpdateFavoritesLocationResult>
}
