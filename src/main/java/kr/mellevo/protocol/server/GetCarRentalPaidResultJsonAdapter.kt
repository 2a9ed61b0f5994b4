/*
 * Converts GetCarRentalPaidResult to and from a JSON object with Moshi. fromJson matches each key
 * against options, decodes its value with the list or Int adapter, and records in mask whether
 * paidItems was seen. The mask then picks either the plain constructor or a default-argument
 * constructor that is found by reflection and cached in constructorRef. toJson writes both fields
 * in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class GetCarRentalPaidResult(
 *   val paidItems: List&lt;PaidItem&gt; = listOf(),
 *   val paidAmount: Int
 * ) : Parcelable
 * ```
 */
class GetCarRentalPaidResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarRentalPaidResult>() {
  /**
   * selectName returns 0 for paidItems and 1 for paidAmount, so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paidItems", "paidAmount")

  private val listOfPaidItemAdapter: JsonAdapter<List<PaidItem>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, PaidItem::class.java),
    emptySet(),
    "paidItems"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "paidAmount")

  /**
   * Looked up on the first object that lacks paidItems, then reused; volatile makes the stored
   * constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GetCarRentalPaidResult>? = null

  override fun fromJson(reader: JsonReader): GetCarRentalPaidResult {
    var paidItems: List<PaidItem>? = null
    var paidAmount: Int? = null
    // While bit 0 is set, paidItems takes its default; -1 starts with every bit set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paidItems = listOfPaidItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidItems", "paidItems", reader)
          // paidItems has a default value; clear its bit so the default is not used
          mask = mask and 0xfffffffe.toInt()
        }
        // A JSON null throws here, but a missing key leaves paidAmount null and throws
        // missingProperty once the object ends.
        1 -> paidAmount = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("paidAmount", "paidAmount", reader)
        -1 -> {
          // Unknown keys are skipped along with their values, and a repeated known key overwrites
          // the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (mask == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCarRentalPaidResult(
        paidItems as List<PaidItem>,
        paidAmount ?: throw Util.missingProperty("paidAmount", "paidAmount", reader)
      )
    } else {
      // Reached when paidItems was absent: mask stays -1, and the default-argument constructor,
      // given that mask, puts listOf() in place of the null list.
      return (
        constructorRef ?: GetCarRentalPaidResult::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        ).newInstance(
        paidItems,
        paidAmount ?: throw Util.missingProperty("paidAmount", "paidAmount", reader),
        mask,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetCarRentalPaidResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paidItems")
    listOfPaidItemAdapter.toJson(writer, value.paidItems)
    writer.name("paidAmount")
    intAdapter.toJson(writer, value.paidAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("GetCarRentalPaidResult").append(')')
  }
}
