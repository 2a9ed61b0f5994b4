package app.smartkey

import rx.single.Irrelevant
import app.pref.SmartKeyStore
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.drive.CurrentRentalData
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

class LoadCurrentRental(
        private val service: SmartKeyNotificationService
) : Function1<Irrelevant, SingleSource<out CurrentRentalData>> {

    override operator fun invoke(it: Irrelevant): SingleSource<out CurrentRentalData> {
        // The trigger signal itself is ignored; only the first current rental value is taken, so
        // later rental changes are not seen by this call.
        return with(service.drivePref.get() as SmartKeyStore) { currentRentalDataV2.first() }
    }
}
