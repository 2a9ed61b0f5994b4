package app.telrevik

import rx.single.Irrelevant

/**
 * Each cancel click becomes one Irrelevant on negativeClicks; the Unit payload is ignored.
 */
class NegativeClickRelay(private val fragment: TelreVikPopupFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.negativeClicks.onNext(Irrelevant)
    }
}
