/*
 * Converts CorpReservation to and from a JSON object holding a car name, a car number and a list
 * of CorpReservationDetail values. The list goes through a List adapter parameterized with the
 * detail type, obtained from the same Moshi instance. fromJson follows the same pattern as the
 * detail adapter: both text fields must be present and non-null, and a bit mask records whether
 * the one optional property, the list, was read, which decides between the primary constructor and
 * a cached default-filling one.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import gt.ActivityFinisher
import java.lang.reflect.Constructor

class CorpReservationJsonAdapter(moshi: Moshi) : JsonAdapter<CorpReservation>() {

    /**
     * The index order here sets the branch numbers in fromJson and the mask bit for the list,
     * index 2 giving value 4.
     */
    private val options = JsonReader.Options.of("carName",
        "carNumber",
        "corpReservationDetails")

    private val stringAdapter: JsonAdapter<String> = ActivityFinisher.adapterOf(moshi, String::class.java, "carName",
        "moshi.adapter(String::cl\u2026tySet(),\n      \"carName\")")

    /**
     * Parameterized as List<CorpReservationDetail>, so each element is read and written as a
     * detail object.
     */
    private val listOfCorpReservationDetailAdapter: JsonAdapter<List<CorpReservationDetail>> = ActivityFinisher.adapter(moshi,
        Types.newParameterizedType(
            List::class.java,
            CorpReservationDetail::class.java),
        "corpReservationDetails",
        "moshi.adapter(Types.newP\u2026\"corpReservationDetails\")")

    @Volatile
    private var constructorRef: Constructor<CorpReservation>? = null

    override fun toString(): String = ActivityFinisher.buildString(37, "GeneratedJsonAdapter(CorpReservation)",
        "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun fromJson(reader: JsonReader): CorpReservation {
        reader.beginObject()
        // A cleared bit marks an optional property read from the JSON; set bits make the constructor use its default.
        var mask = -1
        var carName: String? = null
        var carNumber: String? = null
        // Stays null if the name never appears; its mask bit then stays set and the constructor
        // default supplies the list.
        var corpReservationDetails: List<CorpReservationDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carName", "carName", reader)
                }

                1 -> {
                    carNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carNumber", "carNumber", reader)
                }

                2 -> {
                    // Unlike the optional detail fields, an explicit JSON null is rejected here
                    // even though the property has a default.
                    corpReservationDetails = listOfCorpReservationDetailAdapter.fromJson(reader) ?: throw unexpectedNull("corpReservationDetails", "corpReservationDetails", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 4 cleared, so the list was read; the cast only restates as non-null
        // what the loop already ensured.
        if (mask == -5) {
            return CorpReservation(
                carName = carName ?: throw missingProperty("carName", "carName", reader),
                carNumber = carNumber ?: throw missingProperty("carNumber", "carNumber", reader),
                corpReservationDetails = corpReservationDetails as List<CorpReservationDetail>
            )
        }
        // Same synthetic constructor shape as for details: the three properties, the Int mask,
        // then the marker.
        val localConstructor = this.constructorRef ?: CorpReservation::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // On this path corpReservationDetails is null, and with bit 4 still set the constructor
        // uses its default list in its place.
        return localConstructor.newInstance(
            carName ?: throw missingProperty("carName", "carName", reader),
            carNumber ?: throw missingProperty("carNumber", "carNumber", reader),
            corpReservationDetails,
            mask,
            null
        )
    }

    /**
     * Writes the three names in options order; a null reservation throws just as in the detail
     * adapter.
     */
    override fun toJson(writer: JsonWriter, reservation: CorpReservation?) {
        if (reservation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carName")
        stringAdapter.toJson(writer, reservation.carName)
        writer.name("carNumber")
        stringAdapter.toJson(writer, reservation.carNumber)
        writer.name("corpReservationDetails")
        listOfCorpReservationDetailAdapter.toJson(writer, reservation.corpReservationDetails)
        writer.endObject()
    }
}
