/*
 * Converts GetReservationChatChannelsParams to and from JSON objects keyed limit, nextToken, order
 * and states, handing each value to a per-type adapter taken from Moshi at construction. Reading
 * collects the values into locals and tracks in a bitmask which keys appeared. It then calls
 * either the primary constructor or, when keys are missing, the defaults constructor found by
 * reflection and cached. Writing emits all four keys every time, writing null when limit or
 * nextToken is absent.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

public class GetReservationChatChannelsParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetReservationChatChannelsParams>() {
    /**
     * Cached reflective constructor, marked Volatile so a lookup made on one thread is visible to
     * the others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetReservationChatChannelsParams>? = null

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "limit",
        "nextToken",
        "order",
        "states",
    )

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
            moshi.adapter<Int32Value?>(Int32Value::class.java, emptySet(),
            "limit")


    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter<StringValue?>(StringValue::class.java, emptySet(),
            "nextToken")


    private val channelOrderTypeAdapter: JsonAdapter<ChannelOrderType> =
            moshi.adapter<ChannelOrderType>(ChannelOrderType::class.java, emptySet(),
            "order")


    /**
     * The adapter is built from a parameterized List type so the elements decode as
     * Reservation.State and not as untyped values.
     */
    private val listOfStateAdapter: JsonAdapter<List<Reservation.State>> =
            moshi.adapter<List<Reservation.State>>(Types.newParameterizedType(List::class.java,
            Reservation.State::class.java), emptySet(), "states")


    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("GetReservationChatChannelsParams").append(')')
        }

    override fun fromJson(reader: JsonReader): GetReservationChatChannelsParams {
        var limit: Int32Value? = null
        var nextToken: StringValue? = null
        var order: ChannelOrderType? = null
        var states: List<Reservation.State>? = null
        // Bit n is cleared once the n-th constructor parameter has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    limit = nullableInt32ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    nextToken = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // An explicit JSON null is rejected for order and states because those
                    // properties are non-null, while limit and nextToken accept it.
                    order = channelOrderTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("order", "order", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    states = listOfStateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("states", "states", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing the low four bits gives -16. For example, input with only
        // limit and order gives -1 & ~1 & ~4 = -6, so the defaults path is taken.
        if (mask0 == -16) {
            // Every parameter was present, so the constructor can be called directly.
            return GetReservationChatChannelsParams(
                limit = limit,
                nextToken = nextToken,
                order = order as ChannelOrderType,
                states = states as List<Reservation.State>
            )
        }
        // Missing parameters are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<GetReservationChatChannelsParams> = this.constructorRef ?:
            GetReservationChatChannelsParams::class.java.getDeclaredConstructor(Int32Value::class.java,
                StringValue::class.java, ChannelOrderType::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The bits still set in mask0 mark which arguments get their default values, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(limit, nextToken, order, states, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetReservationChatChannelsParams?) {
        // Null is refused here, so a nullSafe wrapper has to handle null before it reaches this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        nullableInt32ValueAdapter.toJson(writer, value_.limit)

        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value_.nextToken)

        writer.name("order")
        channelOrderTypeAdapter.toJson(writer, value_.order)

        writer.name("states")
        listOfStateAdapter.toJson(writer, value_.states)

        writer.endObject()
    }
}
