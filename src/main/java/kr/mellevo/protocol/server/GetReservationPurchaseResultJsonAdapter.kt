/*
 * Reads and writes GetReservationPurchaseResult as a JSON object with one key, purchaseId, and
 * delegates the value to a StringValue adapter taken from the given Moshi. While reading, it
 * tracks in a bit mask which fields appeared. It then picks either the plain constructor or a
 * reflected constructor that applies defaults, which is looked up once and cached.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

class GetReservationPurchaseResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReservationPurchaseResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("purchaseId")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "purchaseId")

  @Volatile
  private var constructorRef: Constructor<GetReservationPurchaseResult>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetReservationPurchaseResult").append(')') } 

  override fun fromJson(reader: JsonReader): GetReservationPurchaseResult {
    var purchaseId: StringValue? = null
    // Every bit starts set, which means absent. Seeing purchaseId clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          purchaseId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals ~1 only when purchaseId was present, and then the direct call works. For the
    // input {} mask0 stays -1, and the reflected constructor receives that mask so the declared
    // default of null applies.
    if (mask0 == 0x1.inv()) {
      return GetReservationPurchaseResult(
          purchaseId = purchaseId
      )
    } else {
      val localConstructor: Constructor<GetReservationPurchaseResult> = this.constructorRef ?:
          GetReservationPurchaseResult::class.java.getDeclaredConstructor(StringValue::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // If two threads race here, the only effect is that the lookup runs twice.
              this.constructorRef = it }
      return localConstructor.newInstance(
          purchaseId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetReservationPurchaseResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when the id is null.
    writer.name("purchaseId")
    nullableStringValueAdapter.toJson(writer, value_.purchaseId)
    writer.endObject()
  }
}
