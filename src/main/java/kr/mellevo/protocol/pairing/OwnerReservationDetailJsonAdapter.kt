/*
 * Converts OwnerReservationDetail to and from JSON with Moshi, handing each field to a nullable
 * adapter built once from the Moshi instance. Reading walks the object, matches names against
 * options by index, skips unknown names and records in a bitmask which of the two fields appeared.
 * When both appear, the primary constructor is used; otherwise a reflective constructor, looked up
 * once and cached, fills in the defaults. Writing always emits both names, even when a value is
 * null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OwnerReservationDetailJsonAdapter(moshi: Moshi) : JsonAdapter<OwnerReservationDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reservationView",
      "lastGuestMessage")

  private val nullableOwnerReservationViewAdapter: JsonAdapter<OwnerReservationView?> =
      moshi.adapter(OwnerReservationView::class.java, emptySet(), "reservationView")

  private val nullableChatMessageAdapter: JsonAdapter<ChatMessage?> =
      moshi.adapter(ChatMessage::class.java, emptySet(), "lastGuestMessage")

  /**
   * Holds the reflective constructor after its first lookup, and Volatile makes the stored
   * reference visible across threads, while two threads that race here just both perform the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OwnerReservationDetail>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OwnerReservationDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): OwnerReservationDetail {
    var _reservationView: OwnerReservationView? = null
    var _lastGuestMessage: ChatMessage? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _reservationView = nullableOwnerReservationViewAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          _lastGuestMessage = nullableChatMessageAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bit 0 and then bit 1 leaves the bits ...11111100, which is -4,
    // so this branch runs only when both fields were read.
    if (mask0 == -4) {
      return OwnerReservationDetail(
          reservationView = _reservationView,
          lastGuestMessage = _lastGuestMessage)
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<OwnerReservationDetail> = this.constructorRef
        ?: OwnerReservationDetail::class.java.getDeclaredConstructor(OwnerReservationView::class.java,
            ChatMessage::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in the mask tell the constructor which parameters to replace with defaults; for
    // example, JSON holding only reservationView gives mask -2, so lastGuestMessage falls back to
    // null.
    return localConstructor.newInstance(_reservationView, _lastGuestMessage, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: OwnerReservationDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationView")
    nullableOwnerReservationViewAdapter.toJson(writer, value.reservationView)
    writer.name("lastGuestMessage")
    nullableChatMessageAdapter.toJson(writer, value.lastGuestMessage)
    writer.endObject()
  }
}
