/*
 * Runs a reset-flag action through the splash content manager, then emits the given contents
 * unchanged in place of that action's result.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.pref.model.SplashContent
import rx.single.irrelevant

class SplashContentFallbackLoader(private val provider: SplashContentManager) : (List<SplashContent>) -> Single<List<SplashContent>> {

    override fun invoke(contents: List<SplashContent>): Single<List<SplashContent>> {
        return Singles.irrelevant(ResetFlagAction(provider)).map { contents }
    }

}
