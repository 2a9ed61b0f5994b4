package bike.api

import io.reactivex.Single as k0_2

import kr.mellevo.protocol.server.bike.v1.GetJaltaLixHistoryParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixHistoryResult

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * Every call is a POST to a path relative to the client's base URL, and the request body is the
 * params message.
 */
interface BikeHistoryApi {
    @o_2("mellevo-app/v1/GetBikeMeRidingHistory")
    fun getBikeHistory(
        @a_2 params: GetJaltaLixHistoryParams
    ): k0_2<GetJaltaLixHistoryResult>
}
