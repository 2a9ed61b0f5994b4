/*
 * Injects dependencies into a TelreVikPopupFragment instance.
 */
package app.telrevik

interface TimeSelectionInjector {
    fun inject(fragment: TelreVikPopupFragment)
}
