package app.geocode

import android.content.Context
import android.location.Address
import android.location.Geocoder
import io.reactivex.MaybeEmitter as u_2
import io.reactivex.MaybeOnSubscribe as w_2
import rx.single.onCompleteSafe
import rx.single.onSuccessSafe
import java.util.Locale

internal class GeocodeSource constructor(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double
) : w_2<List<Address>> {

    override fun subscribe(emitter: u_2<List<Address>>) {
        try {
            // Asks for at most 5 addresses, named in the device's default locale.
            val addresses = Geocoder(context, Locale.getDefault())
                .getFromLocation(latitude, longitude, 5)

            // A null result from the geocoder is emitted as an empty list rather than an error.
            emitter.onSuccessSafe(addresses ?: emptyList())
        } catch (e: Throwable) {
            emitter.onCompleteSafe()
        }
    }

}
