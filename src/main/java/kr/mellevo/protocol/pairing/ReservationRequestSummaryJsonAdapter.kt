/*
 * Converts ReservationRequestSummary to and from a JSON object with keys guest, request and
 * totalPrice, handing each value to a Moshi adapter built in the constructor. fromJson uses a bit
 * mask to record which defaulted fields appeared. It then calls either the primary constructor or
 * the reflective defaults constructor cached in constructorRef.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [ReservationRequestSummary].
 */
public class ReservationRequestSummaryJsonAdapter : JsonAdapter<ReservationRequestSummary> {
  public constructor(moshi: Moshi) : super() {
    // The indices here must match the branches in fromJson: 0 is guest, 1 is request and 2 is
    // totalPrice.
    this.options = JsonReader.Options.of("guest", "request", "totalPrice")
    this.nullableMemberAdapter = moshi.adapter<Member?>(Member::class.java, emptySet(),
        "guest")
    this.nullableReservationChangeAdapter =
        moshi.adapter<ReservationChange?>(ReservationChange::class.java, emptySet(),
        "request")
    this.intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "totalPrice")
  }

  private val options: JsonReader.Options

  private val nullableMemberAdapter: JsonAdapter<Member?>

  private val nullableReservationChangeAdapter: JsonAdapter<ReservationChange?>

  private val intAdapter: JsonAdapter<Int>

  /**
   * Set after the first reflective lookup and reused after that; it is volatile so other threads
   * see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ReservationRequestSummary>? = null
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ReservationRequestSummary").append(')') }

  public override fun fromJson(reader: JsonReader): ReservationRequestSummary {
    var guest: Member? = null
    var request: ReservationChange? = null
    var totalPrice: Int? = null
    // All bits start set, and clearing bit 0 or bit 1 marks guest or request as present.
    // totalPrice has no default, so it has no bit.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          guest = this.nullableMemberAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          request = this.nullableReservationChangeAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and (1 shl 1).inv()
        }
        // An explicit JSON null is rejected here, while a missing key is rejected only after the
        // object ends.
        2 -> totalPrice = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
            "totalPrice", reader)
      }
    }
    reader.endObject()

    // Handle constructor defaults.
    return if (mask0 != -4) {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReservationRequestSummary> =
          this.constructorRef ?: ReservationRequestSummary::class.java.getDeclaredConstructor(
          Member::class.java, ReservationChange::class.java, Int::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The set bits in mask0 select defaults: with only guest present, mask0 is -2, so bit 1 is
      // still set and request takes its default. The trailing null fills the marker parameter.
      localConstructor.newInstance(guest, request,
          totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader), 
          mask0, null)
    } else {
      // This branch runs when mask0 is -4, meaning both guest and request appeared, even as JSON
      // null, so no defaults apply.
      ReservationRequestSummary(
        guest = guest,
        request = request,
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice",
            "totalPrice", reader)
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ReservationRequestSummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guest")
    this.nullableMemberAdapter.toJson(writer, value.guest)
    writer.name("request")
    this.nullableReservationChangeAdapter.toJson(writer, value.request)
    writer.name("totalPrice")
    this.intAdapter.toJson(writer, value.totalPrice)
    writer.endObject()
  }
}
