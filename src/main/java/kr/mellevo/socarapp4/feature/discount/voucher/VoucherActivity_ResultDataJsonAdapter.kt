/*
 * Converts VoucherActivity.ResultData to and from a JSON object with four required keys. Reading
 * fills nullable locals as keys arrive in any order, skips unknown keys, and then builds the
 * object. It throws if a key is absent or holds an explicit null. Writing always emits all four
 * keys.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherActivity_ResultDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VoucherActivity.ResultData>() {
  /**
   * Each name's index here is the branch number in fromJson, so the two must be reordered
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "id", "voucherUsage", "useAfterBoarding")

  /**
   * Serves both balance and voucherUsage, since both are Int.
   */
  private val balanceAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "balance")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val useAfterBoardingAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "useAfterBoarding")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VoucherActivity.ResultData").append(')') }

  override fun fromJson(reader: JsonReader): VoucherActivity.ResultData {
    var balance: Int? = null
    var id: String? = null
    var voucherUsage: Int? = null
    var useAfterBoarding: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails right away, naming the key, instead of being treated as
          // missing.
          balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance",
              reader)
        }
        1 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        2 -> {
          // Reuses the Int adapter that balance uses.
          voucherUsage = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherUsage",
              "voucherUsage", reader)
        }
        3 -> {
          useAfterBoarding = useAfterBoardingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "useAfterBoarding", "useAfterBoarding", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipValue call is needed after skipName, or the next hasNext would land on the
          // unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here after the whole object is consumed. For example,
    // {"balance":1,"id":"a"} throws for voucherUsage.
    return VoucherActivity.ResultData(
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        voucherUsage = voucherUsage ?: throw Util.missingProperty("voucherUsage", "voucherUsage",
            reader),
        useAfterBoarding = useAfterBoarding ?: throw Util.missingProperty("useAfterBoarding",
            "useAfterBoarding", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VoucherActivity.ResultData?) {
    if (value_ == null) {
      // A null value is rejected, so callers must wrap the adapter in nullSafe to write nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    balanceAdapter.toJson(writer, value_.balance)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("voucherUsage")
    balanceAdapter.toJson(writer, value_.voucherUsage)
    writer.name("useAfterBoarding")
    useAfterBoardingAdapter.toJson(writer, value_.useAfterBoarding)
    writer.endObject()
  }
}
