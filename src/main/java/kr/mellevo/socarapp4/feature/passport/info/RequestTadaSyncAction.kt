/*
 * Forwards a Unit trigger to the view model's requestTadaSync call.
 */
package kr.mellevo.socarapp4.feature.passport.info

class RequestTadaSyncAction(
    private val activity: MyPassportInfoActivity
): Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.viewModel.requestTadaSync()
    }

}
