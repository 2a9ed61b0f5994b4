/*
 * Forwards each anchor flag it receives into the view model's isAnchor relay.
 */
package app.snackbar

class AnchorPublisher(val view: SnackbarReferenceActivity) : (Boolean) -> Unit {

    override fun invoke(isAnchor: Boolean) = view.viewModel.isAnchor.onNext(isAnchor)

}
