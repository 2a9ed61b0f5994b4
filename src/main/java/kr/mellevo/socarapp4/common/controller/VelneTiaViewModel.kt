package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import account.system.AccountSelectors
import account.system.removeSingle
import rx.single.Irrelevant
import app.core.common.AppId

class VelneTiaViewModel(
    private val applicationController: ApplicationController
) : (Irrelevant) -> Single<Irrelevant> {
    /**
     * The sign-out step (ApplicationController.onSignOut) that removes the root account, then passes
     * the same item on; if removal fails, the item is not emitted.
     */
    override fun invoke(event: Irrelevant): Single<Irrelevant> {
        return AccountSelectors
            .selectAccountType(AppId.ROOT.value)
            .removeSingle(applicationController.appContext)
            .map { event }
    }
}
