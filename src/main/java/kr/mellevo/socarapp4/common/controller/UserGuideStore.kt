/*
 * Holds the tutorial page currently shown in memory and exposes the persisted flag recording
 * whether the user guide was seen.
 */
package kr.mellevo.socarapp4.common.controller

import app.pref.DevicePref
import app.relay.StateRelay
import app.tutorial.TutorialPage
import io.reactivex.Flowable
import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class UserGuideStore(
    private val devicePref: dagger.Lazy<DevicePref>,
) {
    private val tutorialState: StateRelay<Optional<TutorialPage>> = StateRelay.create(Optional.none())

    fun currentTutorialState(): Flowable<Optional<TutorialPage>> = tutorialState.flowable()

    fun setTutorialState(tutorialPage: TutorialPage?) {
        tutorialState.onNext(tutorialPage.asOptional())
    }

    fun shouldShowUserGuide(): Single<Boolean> {
        // Returns true only when the stored flag equals false; any other value means the guide
        // should not be shown.
        return devicePref.get().isUserGuideShown.get().map { it == false }
    }

    fun shownUserGuide(): Single<Boolean> {
        return devicePref.get().isUserGuideShown.setSingle(true)
    }
}
