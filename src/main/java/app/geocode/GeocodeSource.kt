/*
 * Wraps a blocking reverse-geocode call as a Maybe source that asks Geocoder, in the default
 * locale, for at most five addresses at the stored coordinates.
 */
package app.geocode

import android.content.Context
import android.location.Address
import android.location.Geocoder
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import rx.single.onCompleteSafe
import rx.single.onSuccessSafe
import java.util.Locale

internal class GeocodeSource constructor(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double
) : MaybeOnSubscribe<List<Address>> {

    override fun subscribe(emitter: MaybeEmitter<List<Address>>) {
        try {
            val addresses = Geocoder(context, Locale.getDefault())
                .getFromLocation(latitude, longitude, 5)

            // A null result is emitted as an empty list.
            emitter.onSuccessSafe(addresses ?: emptyList())
        } catch (e: Throwable) {
            // Any failure, such as invalid coordinates or an I/O error, is swallowed and ends the
            // Maybe without a value instead of with an error.
            emitter.onCompleteSafe()
        }
    }

}
