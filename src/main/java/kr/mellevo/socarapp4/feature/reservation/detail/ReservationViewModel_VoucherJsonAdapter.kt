/*
 * Converts ReservationViewModel.Voucher to and from a JSON object with the keys balance and
 * voucherInfo. Each field is handled by its own adapter taken from the Moshi instance. fromJson
 * accepts the keys in any order, skips unknown keys, and requires both fields to be present and
 * non-null. toJson always writes balance first and voucherInfo second.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.MobileVoucherAmountDiscountOption.MobileVoucherAmount

public class ReservationViewModel_VoucherJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservationViewModel.Voucher>() {
  /**
   * selectName returns 0 for balance, 1 for voucherInfo and -1 for any other key. The order here
   * must match the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "voucherInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "balance")

  private val mobileVoucherAmountAdapter: JsonAdapter<MobileVoucherAmount> =
      moshi.adapter(MobileVoucherAmount::class.java, emptySet(), "voucherInfo")

  override fun toString(): String = "GeneratedJsonAdapter(${"ReservationViewModel.Voucher"})"

  override fun fromJson(reader: JsonReader): ReservationViewModel.Voucher {
    var balance: Int? = null
    var voucherInfo: MobileVoucherAmount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once instead of leaving the field unset.
        0 -> balance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance",
            reader)
        1 -> voucherInfo = mobileVoucherAmountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("voucherInfo", "voucherInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects or arrays under the unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object is still null here and throws missingProperty. If a key
    // appears twice, the last value read wins.
    return ReservationViewModel.Voucher(
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        voucherInfo = voucherInfo ?: throw Util.missingProperty("voucherInfo", "voucherInfo",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReservationViewModel.Voucher?) {
    // A null voucher is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    intAdapter.toJson(writer, value_.balance)
    writer.name("voucherInfo")
    mobileVoucherAmountAdapter.toJson(writer, value_.voucherInfo)
    writer.endObject()
  }
}
