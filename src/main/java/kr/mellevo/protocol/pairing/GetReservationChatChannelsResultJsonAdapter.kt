/*
 * Converts GetReservationChatChannelsResult to and from JSON objects keyed channels, nextToken and
 * unreadMessageCount, handing each value to an adapter obtained from Moshi at construction.
 * fromJson accepts keys in any order, skips unknown ones and tracks in a bit mask which defaulted
 * properties appeared. If both appeared it calls the primary constructor; otherwise it calls the
 * Kotlin defaults constructor, looked up once by reflection and cached, so absent properties take
 * their declared defaults.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

/**
 * JsonAdapter for [GetReservationChatChannelsResult].
 */
public class GetReservationChatChannelsResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReservationChatChannelsResult>() {
    /**
     * Positions match the selectName branches below: 0 channels, 1 nextToken, 2
     * unreadMessageCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channels",
            "nextToken",
            "unreadMessageCount")

    private val listOfReservationChatChannelAdapter:
            JsonAdapter<List<ReservationChatChannel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ReservationChatChannel::class.java), emptySet(), "channels")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "unreadMessageCount")

    /**
     * Concurrent first lookups may each run the reflection, but they store equivalent
     * constructors.
     */
    @Volatile
    private var constructorRef: Constructor<GetReservationChatChannelsResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetReservationChatChannelsResult)"

    override fun fromJson(reader: JsonReader): GetReservationChatChannelsResult? = reader.run {
        var channels: List<ReservationChatChannel>? = null
        var nextToken: StringValue? = null
        var unreadMessageCount: Long? = null
        // Bit 0 is cleared when channels is read and bit 1 when nextToken is read; a bit still set
        // marks a property to default.
        var mask0 = -1

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    channels = listOfReservationChatChannelAdapter.fromJson(reader)
                    // An explicit JSON null is rejected, not replaced by the empty-list default.
                    if (channels == null) {
                        throw Util.unexpectedNull("channels", "channels", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    nextToken = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // With no default this property sets no mask bit; a null value throws here, a
                // missing key throws after the loop.
                2 -> unreadMessageCount = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unreadMessageCount",
                        "unreadMessageCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // Handle cases where defaults apply
        if (mask0 == 0xfffffffc.toInt()) {
            // 0xfffffffc means bits 0 and 1 were both cleared, so nothing needs a default; with
            // only unreadMessageCount present, mask0 stays -1 and the else branch runs.
            return@run GetReservationChatChannelsResult(
                channels = channels as List<ReservationChatChannel>,
                nextToken = nextToken,
                unreadMessageCount = unreadMessageCount ?: throw Util.missingProperty(
                        "unreadMessageCount", "unreadMessageCount", reader)
            )
        } else {
            val constructor = constructorRef ?: kotlin.run {
                val newConstructor = GetReservationChatChannelsResult::class.java.getDeclaredConstructor(
                        List::class.java, StringValue::class.java, Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = newConstructor
                newConstructor
            }
            // The mask tells the defaults constructor which arguments to replace: after only
            // nextToken, mask0 is 0xfffffffd, bit 0 stays set and channels becomes an empty list;
            // the trailing null fills the marker parameter.
            return@run constructor.newInstance(channels, nextToken, unreadMessageCount ?:
                    throw Util.missingProperty("unreadMessageCount", "unreadMessageCount", reader),
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetReservationChatChannelsResult?): Unit =
            writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three names are written in the order of options, and nextToken goes to its adapter
        // even when null.
        beginObject()
        name("channels")
        listOfReservationChatChannelAdapter.toJson(writer,value_.channels)
        name("nextToken")
        nullableStringValueAdapter.toJson(writer,value_.nextToken)
        name("unreadMessageCount")
        longAdapter.toJson(writer,value_.unreadMessageCount)
        endObject()
    }
}
