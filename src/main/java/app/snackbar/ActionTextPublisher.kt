/*
 * Pushes each text it receives into the view model's actionText relay.
 */
package app.snackbar

class ActionTextPublisher(val view: SnackbarReferenceActivity) : (String) -> Unit {

    override fun invoke(text: String) = view.viewModel.actionText.onNext(text)

}
