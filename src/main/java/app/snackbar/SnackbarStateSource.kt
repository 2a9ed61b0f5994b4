/*
 * Builds a Single that takes the first value from each of the view model's four relays and
 * combines them into the tuple that SnackbarShowAction reads.
 */
package app.snackbar

import kr.mellevo.lib.common.Tuple4
import io.reactivex.Single
import io.reactivex.SingleSource
import rx.single.subscribeOnIo

class SnackbarStateSource(val view: SnackbarReferenceActivity) : (Unit) -> SingleSource<Tuple4<Boolean, String, String, Int>> {

    override fun invoke(p1: Unit) = view.viewModel.run {
        // zip emits only after all four first() calls succeed, and the tuple order here must match
        // the destructuring in SnackbarShowAction.
        Single.zip(
            isAnchor.first(),
            snackbarText.first(),
            actionText.first(),
            bottomMargin.first(),
            { isAnchor, text, actionText, bottomMargin ->
                Tuple4(isAnchor, text, actionText, bottomMargin)
            }
        )
    }.subscribeOnIo()

}
