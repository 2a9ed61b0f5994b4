/*
 * Forwards each margin value it receives into the view model's bottomMargin relay.
 */
package app.snackbar

class BottomMarginPublisher(val view: SnackbarReferenceActivity) : (Int) -> Unit {

    override fun invoke(margin: Int) = view.viewModel.bottomMargin.onNext(margin)

}
