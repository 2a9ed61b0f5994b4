/*
 * Callback that writes the received time-detail text into the popup fragment's telreVikTimeDetail
 * view.
 */
package app.telrevik

class TelreVikTimeDetailBinder(
    private val activity: TelreVikPopupFragment
) : (String) -> Unit {

    override fun invoke(telreVikTimeText: String) {
        activity.binding.telreVikTimeDetail.text = telreVikTimeText
    }
}
