/*
 * Turns a click into one snapshot of the view model's anchor flag, message, action label and
 * bottom margin, for ActionSnackbarPresenter.
 */
package app.snackbar

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function4
import kr.mellevo.lib.common.Tuple4
import rx.single.subscribeOnIo

class ActionStateLoader(
    private val activity: SnackbarReferenceActivity
) : Function1<Unit, SingleSource<Tuple4<Boolean, String, String, Int>>> {

    override fun invoke(it: Unit): SingleSource<Tuple4<Boolean, String, String, Int>> {
        val (isAnchorFlowable, snackbarTextFlowable, actionTextFlowable, bottomMarginFlowable) = with(activity.viewModel) {
            Tuple4(
                isAnchor.first(),
                snackbarText.first(),
                actionText.first(),
                bottomMargin.first()
            )
        }

        // Waits for all four first values and fails if any one fails. The tuple order must match
        // the presenter's destructuring, so true, "Hi", "Undo", 16 becomes Tuple4(true, "Hi",
        // "Undo", 16). The work is subscribed on the io scheduler, so the caller switches to main.
        return Single.zip(
            isAnchorFlowable,
            snackbarTextFlowable,
            actionTextFlowable,
            bottomMarginFlowable,
            Function4 { isAnchor: Boolean, snackbarText: String, actionText: String, bottomMargin: Int ->
                Tuple4(
                    isAnchor,
                    snackbarText,
                    actionText,
                    bottomMargin
                )
            }
        ).subscribeOnIo()
    }
}
