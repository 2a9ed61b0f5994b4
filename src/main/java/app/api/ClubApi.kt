/*
 * Two Retrofit POST calls load a club and its levels; each sends its params as the body and
 * returns an independent Single.
 */
package app.api

import kr.mellevo.protocol.server.club.GetClubLevelsParams
import kr.mellevo.protocol.server.club.GetClubLevelsResult
import kr.mellevo.protocol.server.club.GetClubParams
import kr.mellevo.protocol.server.club.GetClubResult

interface ClubApi {
    @retrofit2.http.POST("GetClub")
    fun getClub(
        @retrofit2.http.Body param: GetClubParams
    ): io.reactivex.Single<GetClubResult>

    @retrofit2.http.POST("GetClubLevels")
    fun getClubLevels(
        @retrofit2.http.Body param: GetClubLevelsParams
    ): io.reactivex.Single<GetClubLevelsResult>
}
