/*
 * Converts an itinerary's location detail to and from a JSON object. fromJson reads car class,
 * interval, start and end locations and rental option in any order into nullable locals. It
 * rejects an explicit null the moment it is read and a missing key once the object is closed, so
 * all five fields are required. Start and end locations share one PinLocationDetail adapter.
 * toJson writes the five keys back in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class ReservationViewModel_ItineraryLocationDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationViewModel.ItineraryLocationDetail>
        () {
    /**
     * Indices from selectName follow this order (carClass 0, interval 1, startLocation 2,
     * endLocation 3, rentalOption 4). The when branches in fromJson must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carClass", "interval", "startLocation",
            "endLocation", "rentalOption")

    private val carClassAdapter: JsonAdapter<CarClass> = moshi.adapter(CarClass::class.java, emptySet(), "carClass")

    private val intervalAdapter: JsonAdapter<Interval> = moshi.adapter(Interval::class.java, emptySet(), "interval")

    /**
     * One adapter serves both startLocation and endLocation because both hold the same type. The
     * "startLocation" argument is only the name given to moshi.adapter.
     */
    private val pinLocationDetailAdapter: JsonAdapter<PinLocationDetail> = moshi.adapter(PinLocationDetail::class.java, emptySet(), "startLocation")

    private val rentalOptionAdapter: JsonAdapter<CarRentalOption> = moshi.adapter(CarRentalOption::class.java, emptySet(), "rentalOption")

    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("ReservationViewModel.ItineraryLocationDetail")
            append(')') }

    /**
     * Example:
     * {"endLocation":{...},"carClass":...,"interval":...,"startLocation":{...},"rentalOption":...}
     * works in this order, since endLocation maps to branch 3 regardless of its position. Unknown
     * keys get -1 and are skipped.
     */
    override fun fromJson(reader: JsonReader): ReservationViewModel.ItineraryLocationDetail {
        var carClass: CarClass? = null
        var interval: Interval? = null
        var startLocation: PinLocationDetail? = null
        var endLocation: PinLocationDetail? = null
        var rentalOption: CarRentalOption? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carClass = 
                    carClassAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carClass", "carClass", reader)
                1 -> interval = 
                    intervalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval", "interval", reader)
                2 -> startLocation = 
                    pinLocationDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLocation", "startLocation",
                        reader)
                // The same adapter as branch 2 reads this value. Its result goes to endLocation,
                // so the two locations never mix up even though they share the adapter.
                3 -> endLocation = 
                    pinLocationDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endLocation", "endLocation",
                        reader)
                4 -> rentalOption = 
                    rentalOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rentalOption", "rentalOption",
                        reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // By this point the whole object has been read, so a null local means the key was absent.
        // Leaving out interval, for example, throws missingProperty for "interval".
        return ReservationViewModel.ItineraryLocationDetail(
            carClass = carClass ?: throw Util.missingProperty("carClass", "carClass", reader),
            interval = interval ?: throw Util.missingProperty("interval", "interval", reader),
            startLocation = startLocation ?: throw Util.missingProperty("startLocation", "startLocation", reader),
            endLocation = endLocation ?: throw Util.missingProperty("endLocation", "endLocation", reader),
            rentalOption = rentalOption ?: throw Util.missingProperty("rentalOption", "rentalOption", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. The adapter must be wrapped with
     * nullSafe() to accept nullable values.
     */
    override fun toJson(writer: JsonWriter, value: ReservationViewModel.ItineraryLocationDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carClass")
        carClassAdapter.toJson(writer, value.carClass)
        writer.name("interval")
        intervalAdapter.toJson(writer, value.interval)
        writer.name("startLocation")
        // pinLocationDetailAdapter writes both location objects, one after the other, each under
        // its own name.
        pinLocationDetailAdapter.toJson(writer, value.startLocation)
        writer.name("endLocation")
        pinLocationDetailAdapter.toJson(writer, value.endLocation)
        writer.name("rentalOption")
        rentalOptionAdapter.toJson(writer, value.rentalOption)
        writer.endObject()
    }
}
