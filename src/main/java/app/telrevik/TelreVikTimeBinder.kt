/*
 * Writes the optional text into the simple time view, or the empty value from getOrEmpty when it
 * is absent.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

internal class TelreVikTimeBinder(private val screen: TelreVikPopupFragment) : (Optional<String>) -> Unit {

    override fun invoke(optional: Optional<String>) {
        screen.binding.telreVikTimeSimple.text = optional.getOrEmpty()
    }
}
