/*
 * Reads and writes PreviewRentalPriceResult as a JSON object, using field adapters obtained from
 * the Moshi instance at construction. fromJson records in a bit mask which defaulted fields
 * appeared. It then uses the plain constructor or a cached reflective defaults constructor. toJson
 * writes all five fields in a fixed order.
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

class PreviewRentalPriceResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreviewRentalPriceResult>() {
  /**
   * The order of these names fixes the indexes that selectName returns, and the when branches and
   * mask bits in fromJson depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chargedItems", "paidItems",
      "chargeAmount", "discountTag", "totalAmount")

  private val listOfChargedItemAdapter: JsonAdapter<List<ChargedItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChargedItem::class.java), emptySet(), "chargedItems")

  private val listOfPaidItemAdapter: JsonAdapter<List<PaidItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaidItem::class.java), emptySet(),
      "paidItems")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "chargeAmount")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "discountTag")

  /**
   * The defaults constructor is looked up on first need and reused, and volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<PreviewRentalPriceResult>? = null

  override fun fromJson(reader: JsonReader): PreviewRentalPriceResult {
    // All bits start set, and reading chargedItems, paidItems or discountTag clears bit 0, 1 or 3.
    var mask0 = -1
    var chargedItems: List<ChargedItem>? = null
    var paidItems: List<PaidItem>? = null
    var chargeAmount: Int? = null
    var discountTag: StringValue? = null
    var totalAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a list is rejected rather than replaced by the empty default.
          chargedItems = listOfChargedItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargedItems", "chargedItems", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paidItems = listOfPaidItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidItems", "paidItems", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No mask bit changes because chargeAmount has no default, so its absence is caught later
        // as a missing property.
        2 -> chargeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeAmount", "chargeAmount", reader)
        3 -> {
          // An explicit null is accepted and still clears bit 3, so it counts as supplied.
          discountTag = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
            "totalAmount", reader)
      }
    }
    reader.endObject()
    // 0xfffffff4 is -1 with bits 0, 1 and 3 cleared, meaning all three defaulted fields were read;
    // the casts hold because those branches only assign non-null lists.
    if (mask0 == 0xfffffff4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PreviewRentalPriceResult(
          chargedItems = chargedItems as List<ChargedItem>,
          paidItems = paidItems as List<PaidItem>,
          chargeAmount = chargeAmount ?: throw Util.missingProperty("chargeAmount", "chargeAmount",
              reader),
          discountTag = discountTag,
          totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PreviewRentalPriceResult::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.java, StringValue::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each mask bit still set makes the constructor use that parameter's default. For example,
      // with only chargedItems and both amounts read, mask0 is 0xfffffffe, so paidItems becomes
      // empty and discountTag null.
      return localConstructor.newInstance(
          chargedItems,
          paidItems,
          chargeAmount ?: throw Util.missingProperty("chargeAmount", "chargeAmount", reader),
          discountTag,
          totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PreviewRentalPriceResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargedItems")
    listOfChargedItemAdapter.toJson(writer, value_.chargedItems)
    writer.name("paidItems")
    listOfPaidItemAdapter.toJson(writer, value_.paidItems)
    writer.name("chargeAmount")
    intAdapter.toJson(writer, value_.chargeAmount)
    writer.name("discountTag")
    // A null discountTag goes to its adapter rather than being skipped here.
    nullableStringValueAdapter.toJson(writer, value_.discountTag)
    writer.name("totalAmount")
    intAdapter.toJson(writer, value_.totalAmount)
    writer.endObject()
  }

  /**
   * A capacity of 46 is the exact length of the built string.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PreviewRentalPriceResult").append(')') }
}
