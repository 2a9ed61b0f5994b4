/*
 * Converts MobileVoucherAmountDiscountOption.MobileVoucherAmount values to and from JSON through
 * Moshi's streaming reader and writer. The constructor gets one Moshi adapter per field type.
 * fromJson walks the object's keys against the options table, stores each value in a local
 * nullable slot, and then builds the object. toJson writes the three fields back in a fixed order.
 * All three fields are required: a JSON null throws unexpectedNull, and an absent key throws
 * missingProperty.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [MobileVoucherAmountDiscountOption.MobileVoucherAmount].
 */
public class MobileVoucherAmountDiscountOption_MobileVoucherAmountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileVoucherAmountDiscountOption.MobileVoucherAmount>() {
  /**
   * The order of these keys fixes the indexes that selectName returns (0 is id, 1 is voucherUsage,
   * 2 is useAfterBoarding), so reordering them means changing the when branches in fromJson too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "voucherUsage",
      "useAfterBoarding")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "voucherUsage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "useAfterBoarding")

  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("MobileVoucherAmountDiscountOption.MobileVoucherAmount").append(')') }

  public override fun fromJson(reader: JsonReader): MobileVoucherAmountDiscountOption.MobileVoucherAmount {
    var id: String? = null
    var voucherUsage: Int? = null
    var useAfterBoarding: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that matches nothing gives -1, and the name and value are skipped, so extra fields
      // are ignored. A key that appears twice is read twice, and the last value wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> voucherUsage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherUsage",
            "voucherUsage", reader)
        2 -> useAfterBoarding = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useAfterBoarding",
            "useAfterBoarding", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor arguments are checked only after the whole object is read. If id is absent,
    // the let block never runs and the id error is thrown. If id is present but voucherUsage is
    // absent, the voucherUsage error comes first.
    var result = id?.let {
        MobileVoucherAmountDiscountOption.MobileVoucherAmount(
        id = it,
        voucherUsage = voucherUsage ?: throw Util.missingProperty("voucherUsage", "voucherUsage",
            reader),
        useAfterBoarding = useAfterBoarding ?: throw Util.missingProperty("useAfterBoarding",
            "useAfterBoarding", reader)
        ) } ?: throw Util.missingProperty("id", "id", reader)
    return result
  }

  public override fun toJson(writer: JsonWriter,
      value_: MobileVoucherAmountDiscountOption.MobileVoucherAmount?) {
    // A null value is refused here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("voucherUsage")
    intAdapter.toJson(writer, value_.voucherUsage)
    writer.name("useAfterBoarding")
    booleanAdapter.toJson(writer, value_.useAfterBoarding)
    writer.endObject()
  }
}
