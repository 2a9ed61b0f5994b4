/*
 * Fills the two location text views from the selected pin. If the pin has a zone, the name line
 * uses the zone detail's name; otherwise it uses the address result's display name. The address
 * line is blank whenever zone data exists and otherwise shows the address. An empty Optional
 * leaves both fields as the empty string.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.model.ZoneData
import app.uri.emptyString

class LocationTextBinder (
    private val activity: ReturnLocationMapActivity,
) : (Optional<PinLocationDetail>) -> Unit {

    override fun invoke(it: Optional<PinLocationDetail>) {
        with(activity.binding) {
            // The two branches test different things: the name checks zoneData.zone, while the
            // address checks zoneData alone. So a pin whose zoneData has a null zone shows the
            // display name and a blank address.
            locationChangeName.text = (
                if (it.map(PinZoneMapper).isDefined()) it.map(ZoneNameMapper)
                else it.map(DisplayNameMapper)
            ).getOrElse(emptyString())
            locationChangeAddress.text = (
                if (it.map(ZoneDataMapper).isDefined()) it.map(EmptyStringMapper)
                else it.map(AddressMapper)
            ).getOrElse(emptyString())
        }
    }

    /**
     * Used only to test for presence, to decide whether the address line is blanked.
     */
    private object ZoneDataMapper : (PinLocationDetail) -> ZoneData? {
        override fun invoke(it: PinLocationDetail): ZoneData? = it.zoneData
    }

    private object PinZoneMapper : (PinLocationDetail) -> Zone? {
        override fun invoke(it: PinLocationDetail): Zone? = it.zoneData?.zone
    }

    private object ZoneNameMapper : (PinLocationDetail) -> String? {
        override fun invoke(it: PinLocationDetail): String? =
            it.zoneData?.zoneDetail?.name
    }

    private object DisplayNameMapper : (PinLocationDetail) -> String? {
        override fun invoke(it: PinLocationDetail): String? =
            it.anyAddressResult?.location?.displayName
    }

    private object EmptyStringMapper : (PinLocationDetail) -> String {
        override fun invoke(it: PinLocationDetail): String = emptyString()
    }

    private object AddressMapper : (PinLocationDetail) -> String? {
        override fun invoke(it: PinLocationDetail): String? =
            it.anyAddressResult?.location?.address
    }
}
