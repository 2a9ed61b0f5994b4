/*
 * Turns an action-bar request from the web bridge into a Single that applies the params to the
 * activity and emits the resulting ActionBarResult.
 */
package kr.mellevo.socarapp4.feature.webview

import io.reactivex.Single
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarParams
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarResult
import rx.single.subscribeOnMain

class ActionBarResultLoader(
    private val activity: WebViewActivity,
) : (ActionBarParams) -> Single<ActionBarResult> {
    override fun invoke(
        params: ActionBarParams,
    ): Single<ActionBarResult> {
        // fromCallable defers applyActionBar until subscription, and subscribeOnMain makes that
        // call run on the main thread.
        return Single
            .fromCallable { activity.applyActionBar(params) }
            .subscribeOnMain()
    }
}
