package app.api

import kr.mellevo.protocol.server.club.GetClubLevelsParams
import kr.mellevo.protocol.server.club.GetClubLevelsResult
import kr.mellevo.protocol.server.club.GetClubParams
import kr.mellevo.protocol.server.club.GetClubResult

/**
 * Club data and club levels are fetched by two separate calls.
 */
interface ClubApi {
    @z00.o_2("GetClub")
    fun getClub(
        @z00.a_2 param: GetClubParams
    ): el.k0_2<GetClubResult>

    @z00.o_2("GetClubLevels")
    fun getClubLevels(
        @z00.a_2 param: GetClubLevelsParams
    ): el.k0_2<GetClubLevelsResult>
}
