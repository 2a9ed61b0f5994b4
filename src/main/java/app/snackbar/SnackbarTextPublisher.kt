/*
 * Forwards each text it receives into the view model's snackbarText relay.
 */
package app.snackbar

class SnackbarTextPublisher(val view: SnackbarReferenceActivity) : (String) -> Unit {

    override fun invoke(text: String) = view.viewModel.snackbarText.onNext(text)

}
