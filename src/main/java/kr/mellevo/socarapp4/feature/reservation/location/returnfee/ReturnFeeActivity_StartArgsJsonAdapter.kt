/*
 * Converts ReturnFeeActivity.StartArgs to and from JSON with Moshi. fromJson reads keys through
 * options into nullable locals. It treats startLocation, endLocation, interval and rentalOption as
 * required, and carRentalId and freeChangeDistance as optional. Only freeChangeDistance is tracked
 * in the mask that chooses between the plain constructor and a cached default-arguments
 * constructor. toJson writes all six keys in one fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity.StartArgs

class ReturnFeeActivity_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartArgs>() {
    /**
     * The index order here must match the when branches in fromJson, since selectName returns a
     * position in this list.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("startLocation", "endLocation", "interval", "rentalOption",
            "carRentalId", "freeChangeDistance")

    /**
     * Also used for endLocation, which has the same PinLocationDetail type.
     */
    private val startLocationAdapter: JsonAdapter<PinLocationDetail> =
            moshi.adapter(PinLocationDetail::class.java, emptySet(), "startLocation")

    private val intervalAdapter: JsonAdapter<Interval> =
            moshi.adapter(Interval::class.java, emptySet(), "interval")

    private val rentalOptionAdapter: JsonAdapter<CarRentalOption> =
            moshi.adapter(CarRentalOption::class.java, emptySet(), "rentalOption")

    private val carRentalIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "carRentalId")

    /**
     * Uses the boxed Integer type, matching the nullable freeChangeDistance property it is passed
     * to.
     */
    private val freeChangeDistanceAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "freeChangeDistance")

    /**
     * Cached default-arguments constructor, looked up by reflection once it is needed; it is
     * volatile so the cached value is seen across threads.
     */
    @Volatile
    private var constructorRef: Constructor<StartArgs>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ReturnFeeActivity.StartArgs").append(')') }

    override fun fromJson(reader: JsonReader): StartArgs {
        // Every bit starts set, and only bit 5, which matches freeChangeDistance as the sixth
        // parameter, is ever cleared below.
        var constructorMutableFlag = -1
        var startLocationVar: PinLocationDetail? = null
        var endLocationVar: PinLocationDetail? = null
        var intervalVar: Interval? = null
        var rentalOptionVar: CarRentalOption? = null
        var carRentalIdVar: String? = null
        var freeChangeDistanceVar: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped along with their values, so unknown fields
                    // are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws unexpectedNull at once, while a key that never
                    // appears fails later with missingProperty after endObject.
                    startLocationVar = startLocationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startLocation", "startLocation", reader)

                }
                1 -> {
                    endLocationVar = startLocationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endLocation", "endLocation", reader)

                }
                2 -> {
                    intervalVar = intervalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("interval", "interval", reader)

                }
                3 -> {
                    rentalOptionVar = rentalOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rentalOption", "rentalOption", reader)

                }
                // carRentalId accepts null and clears no mask bit; if the key is absent, the
                // variable simply stays null.
                4 -> carRentalIdVar = carRentalIdAdapter.fromJson(reader)
                5 -> {
                    freeChangeDistanceVar = freeChangeDistanceAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept rather than replaced by a default.
                    constructorMutableFlag = constructorMutableFlag and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffdf is -1 with only bit 5 cleared, so this branch runs exactly when the
        // freeChangeDistance key appeared. Example: JSON without that key leaves the mask at -1
        // (0xffffffff), which is not equal, so the else branch runs.
        if (constructorMutableFlag == 0xffffffdf.toInt()) {
            val startLocationTemp = startLocationVar
                    ?: throw Util.missingProperty("startLocation", "startLocation", reader)
            val endLocationTemp = endLocationVar
                    ?: throw Util.missingProperty("endLocation", "endLocation", reader)
            val intervalTemp = intervalVar
                    ?: throw Util.missingProperty("interval", "interval", reader)
            val rentalOptionTemp = rentalOptionVar
                    ?: throw Util.missingProperty("rentalOption", "rentalOption", reader)
            return StartArgs(
                    startLocation = startLocationTemp,
                    endLocation = endLocationTemp,
                    interval = intervalTemp,
                    rentalOption = rentalOptionTemp,
                    carRentalId = carRentalIdVar,
                    freeChangeDistance = freeChangeDistanceVar
            )
        } else {
            // Some defaulted properties are missing: use the synthetic default-arguments constructor
            val localConstructor = constructorRef ?: StartArgs::class.java.getDeclaredConstructor(PinLocationDetail::class.java, PinLocationDetail::class.java, Interval::class.java, CarRentalOption::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Required values are still checked here. The mask is passed as the int argument, and
            // a set bit 5 tells the constructor to apply freeChangeDistance's default. The final
            // null fills the marker parameter.
            return localConstructor.newInstance(
                    startLocationVar ?: throw Util.missingProperty("startLocation",
                            "startLocation", reader),
                    endLocationVar ?: throw Util.missingProperty("endLocation",
                            "endLocation", reader),
                    intervalVar ?: throw Util.missingProperty("interval", "interval", reader),
                    rentalOptionVar ?: throw Util.missingProperty("rentalOption", "rentalOption",
                            reader),
                    carRentalIdVar,
                    freeChangeDistanceVar,
                    constructorMutableFlag,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StartArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all six keys in the order options lists them, using the same adapters as
        // fromJson.
        writer.beginObject()
        writer.name("startLocation")
        startLocationAdapter.toJson(writer, value_.startLocation)

        writer.name("endLocation")
        startLocationAdapter.toJson(writer, value_.endLocation)

        writer.name("interval")
        intervalAdapter.toJson(writer, value_.interval)

        writer.name("rentalOption")
        rentalOptionAdapter.toJson(writer, value_.rentalOption)

        writer.name("carRentalId")
        carRentalIdAdapter.toJson(writer, value_.carRentalId)

        writer.name("freeChangeDistance")
        freeChangeDistanceAdapter.toJson(writer, value_.freeChangeDistance)

        writer.endObject()
    }
}
