/*
 * Converts TrainReservation to and from JSON with Moshi, handing each property to an adapter for
 * its type that is resolved once when the adapter is built. fromJson matches object names against
 * a fixed options table and records in a bit mask which defaulted properties it has seen. It then
 * calls the primary constructor directly, or calls the defaults constructor through reflection and
 * passes it that mask. toJson writes all nine properties in the options order. The cached
 * reflective constructor is the only mutable state, and it is shared across calls.
 */
package kr.mellevo.protobuf.apis.my.reservation.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.model.passenger.SeatType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protobuf.apis.train.reservation.common.v1.Passengers
import kr.mellevo.protobuf.apis.train.reservation.common.v1.SeatLocation
import kr.mellevo.protobuf.apis.train.reservation.common.v1.StationCompact
import kr.mellevo.protobuf.apis.train.reservation.common.v1.TrainType
import kr.mellevo.protocol.Interval

internal class TrainReservationJsonAdapter(moshi: Moshi) : JsonAdapter<TrainReservation>() {
    /**
     * The index of each name is the number fromJson switches on, from 0 for id to 8 for
     * passengers, so adding or reordering names means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "trainClass", "trainNumber",
        "startStation", "endStation", "interval", "seatLocations", "seatType", "passengers")

    /**
     * One adapter serves both id and trainNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")

    private val trainClassAdapter: JsonAdapter<TrainType.TrainClass> =
            moshi.adapter<TrainType.TrainClass>(TrainType.TrainClass::class.java, emptySet(), "trainClass")

    /**
     * One adapter serves both startStation and endStation, and fromJson stores its result without
     * a null check, so either station can end up null.
     */
    private val stationCompactAdapter: JsonAdapter<StationCompact?> =
            moshi.adapter<StationCompact?>(StationCompact::class.java, emptySet(), "startStation")

    private val intervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter<Interval?>(Interval::class.java, emptySet(), "interval")

    private val listOfSeatLocationAdapter: JsonAdapter<List<SeatLocation>> =
            moshi.adapter<List<SeatLocation>>(Types.newParameterizedType(List::class.java, SeatLocation::class.java)
        , emptySet(), "seatLocations")

    private val seatTypeAdapter: JsonAdapter<SeatType> =
            moshi.adapter<SeatType>(SeatType::class.java, emptySet(), "seatType")

    private val listOfPassengersAdapter: JsonAdapter<List<Passengers>> =
            moshi.adapter<List<Passengers>>(Types.newParameterizedType(List::class.java,
        Passengers::class.java), emptySet(), "passengers")

    @Volatile
    private var constructorRef: Constructor<TrainReservation>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(TrainReservation)"

    public override fun fromJson(reader: JsonReader): TrainReservation {
        var id: String? = null
        var trainClass: TrainType.TrainClass? = null
        var trainNumber: String? = null
        var startStation: StationCompact? = null
        var endStation: StationCompact? = null
        var interval: Interval? = null
        var seatLocations: List<SeatLocation>? = null
        var seatType: SeatType? = null
        var passengers: List<Passengers>? = null

        // Bits of properties with defaults are cleared once their value was read
        var _mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is required: a JSON null throws here, and an absent id is caught after the
                // loop. It never clears a mask bit because it has no default.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    trainClass = trainClassAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("trainClass", "trainClass", reader)
                    // Clears bit 1, which is trainClass's position in the constructor parameters;
                    // each later branch clears the bit for its own parameter index, 3 through 8.
                    _mask = _mask and 0xfffffffd.toInt()
                }

                // trainNumber, parameter 2, is required like id, so bit 2 is never cleared.
                2 -> trainNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trainNumber", "trainNumber", reader)

                3 -> {
                    // An explicit JSON null is stored and still counts as read, so the declared
                    // default is not applied.
                    startStation = stationCompactAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffff7.toInt()
                }

                4 -> {
                    endStation = stationCompactAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffef.toInt()
                }

                5 -> {
                    interval = intervalAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffdf.toInt()
                }

                6 -> {
                    seatLocations = listOfSeatLocationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("seatLocations", "seatLocations", reader)
                    _mask = _mask and 0xffffffbf.toInt()
                }

                7 -> {
                    seatType = seatTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("seatType", "seatType", reader)

                    _mask = _mask and 0xffffff7f.toInt()
                }

                8 -> {
                    passengers = listOfPassengersAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("passengers", "passengers", reader)
                    _mask = _mask and 0xfffffeff.toInt()
                }

                -1 -> {
                    // Unknown names select -1, and the name and its whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe05 leaves only bits 0 and 2 set, which are the required id and trainNumber, so
        // this branch runs only when all seven defaulted properties appeared. For example, a
        // missing interval leaves bit 5 set, which gives 0xfffffe25 and takes the else branch.
        if (_mask == 0xfffffe05.toInt()) {
            // On this path every non-null property was read, and each read throws on null, so
            // these casts hold.
            return TrainReservation(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    trainClass = trainClass as TrainType.TrainClass,
                    trainNumber = trainNumber ?: throw Util.missingProperty("trainNumber", "trainNumber", reader),
                    startStation = startStation,
                    endStation = endStation,
                    interval = interval,
                    seatLocations = seatLocations as List<SeatLocation>,
                    seatType = seatType as SeatType,
                    passengers = passengers as List<Passengers>)
        } else {
            // Looks up the constructor Kotlin generates for defaults, which takes the nine
            // properties, the int mask and a marker parameter. For each set bit it ignores the
            // value passed in (null for unread properties) and uses the declared default.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TrainReservation> = this.constructorRef ?:
            TrainReservation::class.java.getDeclaredConstructor(String::class.java,
                    TrainType.TrainClass::class.java, String::class.java,
                    StationCompact::class.java, StationCompact::class.java, Interval::class.java,
                    List::class.java, SeatType::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot, and the required fields are still checked
            // because this path is also reached when id or trainNumber is absent.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    trainClass,
                    trainNumber ?: throw Util.missingProperty("trainNumber", "trainNumber", reader),
                    startStation,
                    endStation,
                    interval,
                    seatLocations,
                    seatType,
                    passengers,
                    _mask,
                    null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TrainReservation?) {
        if (value_ == null) {
            // The adapter never writes null itself; callers that need null wrap it with
            // nullSafe(), which handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written on each call, in options order, so an object built with
        // defaults in fromJson is written back with those defaults spelled out.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("trainClass")
        trainClassAdapter.toJson(writer, value_.trainClass)
        writer.name("trainNumber")
        stringAdapter.toJson(writer, value_.trainNumber)
        writer.name("startStation")
        stationCompactAdapter.toJson(writer, value_.startStation)
        writer.name("endStation")
        stationCompactAdapter.toJson(writer, value_.endStation)
        writer.name("interval")
        intervalAdapter.toJson(writer, value_.interval)
        writer.name("seatLocations")
        listOfSeatLocationAdapter.toJson(writer, value_.seatLocations)
        writer.name("seatType")
        seatTypeAdapter.toJson(writer, value_.seatType)
        writer.name("passengers")
        listOfPassengersAdapter.toJson(writer, value_.passengers)
        writer.endObject()
    }
}
