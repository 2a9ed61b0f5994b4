/*
 * Injects the snackbar view model and, given a ViewModelModule, yields an injector for the
 * activity.
 */
package app.snackbar

interface ViewComponent {

    fun inject(snackbarViewModel: SnackbarViewModel)

    fun plus(viewModelModule: ViewModelModule): ViewInjector

}
