/*
 * Injects dependencies into a SnackbarReferenceActivity and is obtained through
 * ViewComponent.plus.
 */
package app.snackbar

interface ViewInjector {

    fun inject(activity: SnackbarReferenceActivity)

}
