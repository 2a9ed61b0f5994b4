package kr.mellevo.socarapp4.feature.passport.migration

import rx.single.Irrelevant as BackPressEvent

/**
 * 패스포트 이전화면의 뒤로가기를 onBackPressedDispatcher 로 전달한다.
 */
internal class BackPressHandler(private val activity: PassportMigrationActivity) : (BackPressEvent) -> Unit {
    override fun invoke(e: BackPressEvent) {
        // Routes through the dispatcher so registered back callbacks run first.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
