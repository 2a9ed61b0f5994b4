/*
 * Snapshots the view model's anchor flag, message and bottom margin on each basic-button click,
 * zipping their first values on the io scheduler into a Triple in the order BasicSnackbarPresenter
 * destructures.
 */
package app.snackbar

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.subscribeOnIo

class AnchorStateLoader(
    private val activity: SnackbarReferenceActivity
) : Function1<Unit, SingleSource<Triple<Boolean, String, Int>>> {

    override fun invoke(it: Unit): SingleSource<Triple<Boolean, String, Int>> {
        val (isAnchorFlowable, snackbarTextFlowable, bottomMarginFlowable) = with(activity.viewModel) {
            Triple(
                isAnchor.first(),
                snackbarText.first(),
                bottomMargin.first()
            )
        }

        return Singles.zip(isAnchorFlowable, snackbarTextFlowable, bottomMarginFlowable)
            .subscribeOnIo()
    }
}
