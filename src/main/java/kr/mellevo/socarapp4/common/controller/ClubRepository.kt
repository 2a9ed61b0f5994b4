/*
 * Fetches club data from the club API and stores the user's club in account preferences. Each API
 * call retries through whenRetryNetwork and is subscribed on the IO scheduler. Both dependencies
 * are resolved from their Lazy wrappers on each call. getClubLevelInfo only returns the list of
 * levels, while requestClubLevelAndRemember also saves the club it receives.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.ClubApi
import app.pref.AccountPreferences
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.club.ClubLevel
import kr.mellevo.protocol.server.club.GetClubLevelsParams
import kr.mellevo.protocol.server.club.GetClubParams
import kr.mellevo.protocol.server.club.MellevoClub
import dagger.Lazy
import retry.whenRetryNetwork
import rx.single.subscribeOnIo

class ClubRepository(
    private val accountPref: Lazy<AccountPreferences>,
    private val clubService: Lazy<ClubApi>
) {

    fun getClubLevelInfo(): Single<List<ClubLevel>> {
        return Single.just(GetClubLevelsParams())
            .flatMap {
                clubService.get().getClubLevels(it)
                    .retryWhen(Flowables.whenRetryNetwork())
            }
            .map {
                it.levels
            }
            .subscribeOnIo()
    }

    fun requestClubLevelAndRemember(): Single<Optional<MellevoClub>> {
        return Single.just(GetClubParams())
            .flatMap {
                clubService.get().getClub(it)
                    .retryWhen(Flowables.whenRetryNetwork())
            }
            .flatMap {
                // The caller receives whatever setSingle emits after saving it.club, not the raw
                // response.
                accountPref.get().clubLevel.setSingle(it.club)
            }
            .doOnError {
                // Clears the stored club level if the request, its retries or the save fail, so an
                // old level is not kept.
                accountPref.get().clubLevel.clear()
            }.subscribeOnIo()
    }
}
