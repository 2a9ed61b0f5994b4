/*
 * Forwards a back-press event from the passport migration screen to the activity's
 * onBackPressedDispatcher, ignoring the event's payload.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import rx.single.Irrelevant

/**
 * 패스포트 이전화면의 뒤로가기를 onBackPressedDispatcher 로 전달한다.
 */
internal class BackPressHandler(private val activity: PassportMigrationActivity) : (Irrelevant) -> Unit {
    override fun invoke(e: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
