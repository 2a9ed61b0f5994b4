package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import account.system.AccountSelectors as RootAccountManager
import account.system.removeSingle
import rx.single.Irrelevant as BackPressEvent
import app.core.common.AppId

class VelneTiaViewModel(
    private val applicationController: ApplicationController
) : (BackPressEvent) -> Single<BackPressEvent> {
    /**
     * The sign-out step (ApplicationController.onSignOut) that removes the root account, then passes
     * the same item on; if removal fails, the item is not emitted.
     */
    override fun invoke(event: BackPressEvent): Single<BackPressEvent> {
        return RootAccountManager
            .selectAccountType(AppId.ROOT.value)
            .removeSingle(applicationController.appContext)
            .map { event }
    }
}
