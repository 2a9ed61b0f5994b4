/*
 * When invoked with Unit, pushes the chosen entry's address type into the popup's item click
 * subject for its subscribers.
 */
package kr.mellevo.socarapp4.common.view.widget

private class AddressTypeSelectLambda(
    private val popup: BottomSheetAddressTypePopup,
    private val entry: BottomSheetAddressTypePopup.ItemHolder.Entry,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        popup.itemClickSubject.onNext(entry.addressType)
    }
}
