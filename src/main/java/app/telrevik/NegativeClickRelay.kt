package app.telrevik

import rx.single.Irrelevant as BackPressEvent

/**
 * Each cancel click becomes one BackPressEvent on negativeClicks; the Unit payload is ignored.
 */
class NegativeClickRelay(private val fragment: TelreVikPopupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.negativeClicks.onNext(BackPressEvent)
    }
}
