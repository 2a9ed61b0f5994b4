/*
 * Converts ReservationChatChannel to and from JSON objects keyed by its five property names,
 * handing each value to an adapter obtained from the Moshi instance at construction. While
 * reading, a bit mask records which defaulted properties appeared. When all four did, the normal
 * constructor is called; otherwise the mask goes to a defaults constructor that is found by
 * reflection and cached after first use. Writing emits all five names in declaration order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReservationChatChannelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationChatChannel>() {
    /**
     * Order matters: selectName returns the index into this list, and the when branches in
     * fromJson match those indexes as 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservation", "progress",
        "channel", "enabled", "progresses")

    private val nullableReservationAdapter: JsonAdapter<Reservation?> =
            moshi.adapter(Reservation::class.java, emptySet(), "reservation")

    private val progressAdapter: JsonAdapter<ReservationView.Progress> =
            moshi.adapter(ReservationView.Progress::class.java, emptySet(), "progress")

    private val nullableChatChannelAdapter: JsonAdapter<ChatChannel?> =
            moshi.adapter(ChatChannel::class.java, emptySet(), "channel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "enabled")

    private val listOfProgressAdapter: JsonAdapter<List<ReservationView.Progress>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReservationView.Progress::class.java), emptySet(), "progresses")

    /**
     * Filled on the first read that lacks a defaulted property; volatile so other threads see the
     * cached constructor, and a lost race only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<ReservationChatChannel>? = null

    /**
     * Capacity 44 is exactly the length of GeneratedJsonAdapter(ReservationChatChannel).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReservationChatChannel").append(')') }

    override fun fromJson(reader: JsonReader): ReservationChatChannel {
        var reservation: Reservation? = null
        var progress: ReservationView.Progress? = null
        var channel: ChatChannel? = null
        var enabled: Boolean? = null
        var progresses: List<ReservationView.Progress>? = null
        // Starts with all bits set; bits 0, 1, 2 and 4 are cleared as reservation, progress,
        // channel and progresses are read, while enabled has no default and so no bit.
        var mask0 = -1
        reader.beginObject()
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservation = nullableReservationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    progress = progressAdapter.fromJson(reader)
                    // Unlike reservation and channel, a JSON null here is rejected rather than
                    // treated as absent.
                    if (progress == null) {
                        throw Util.unexpectedNull("progress", "progress", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    channel = nullableChatChannelAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                4 -> {
                    progresses = listOfProgressAdapter.fromJson(reader)
                    if (progresses == null) {
                        throw Util.unexpectedNull("progresses", "progresses", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe8 is -1 with bits 0, 1, 2 and 4 cleared, meaning every defaulted property was
        // present. For example, JSON with only reservation and enabled leaves mask0 as 0xfffffffe,
        // so the else branch runs.
        @Suppress("UNCHECKED_CAST")
        if (mask0 == 0xffffffe8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReservationChatChannel(
                reservation = reservation,
                progress = progress as ReservationView.Progress,
                channel = channel,
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                progresses = progresses as List<ReservationView.Progress>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ReservationChatChannel> = this.constructorRef ?:
                ReservationChatChannel::class.java.getDeclaredConstructor(Reservation::class.java,
                ReservationView.Progress::class.java, ChatChannel::class.java, Boolean::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 make the synthetic constructor substitute defaults for those
            // parameters, such as the first Progress constant, and the trailing null fills the
            // marker parameter; a missing enabled still throws before the call.
            return localConstructor.newInstance(
                reservation,
                progress,
                channel,
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                progresses,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReservationChatChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are passed as null to their adapters; with Moshi's default writer
        // settings, the name and the null are then left out of the output.
        writer.name("reservation")
        nullableReservationAdapter.toJson(writer, value_.reservation)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("channel")
        nullableChatChannelAdapter.toJson(writer, value_.channel)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("progresses")
        listOfProgressAdapter.toJson(writer, value_.progresses)
        writer.endObject()
    }
}
