/*
 * Reads and writes CasperEventUserStateResult as JSON. While reading, fromJson uses a bit mask to
 * record whether couponIssuanceState was present, since it is the only field with a default. If it
 * was present, the normal constructor is called. If not, the class's constructor that takes a
 * default mask and marker is looked up by reflection, cached, and left to fill in the default.
 * toJson always writes all three fields.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CasperEventUserStateResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CasperEventUserStateResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("providingPersonalInfoAgreed",
      "receivingMarketingInfoAgreed", "couponIssuanceState")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "providingPersonalInfoAgreed")

  private val casperCouponIssuanceStateAdapter: JsonAdapter<CasperCouponIssuanceState> =
      moshi.adapter(CasperCouponIssuanceState::class.java, emptySet(), "couponIssuanceState")

  /**
   * Holds the reflective constructor after its first lookup. Volatile lets other threads see the
   * cached value, and if two threads race, the worst case is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CasperEventUserStateResult>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CasperEventUserStateResult").append(')') }

  @Suppress("ReplaceSingleLineLet")
  override fun fromJson(reader: JsonReader): CasperEventUserStateResult {
    var providingPersonalInfoAgreed: Boolean? = null
    var receivingMarketingInfoAgreed: Boolean? = null
    var couponIssuanceState: CasperCouponIssuanceState? = null
    // Every bit starts set. Bit 2 (value 4) stands for the third parameter, couponIssuanceState,
    // and a set bit asks the constructor to use that parameter's default.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The two flags have no default, so an explicit null is rejected here and an absent
            // flag fails later.
            providingPersonalInfoAgreed = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("providingPersonalInfoAgreed",
                "providingPersonalInfoAgreed", reader)
        }
        1 -> {
            receivingMarketingInfoAgreed = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("receivingMarketingInfoAgreed",
                "receivingMarketingInfoAgreed", reader)
        }
        2 -> {
            couponIssuanceState = casperCouponIssuanceStateAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("couponIssuanceState", "couponIssuanceState", reader)
            // Clears bit 2 to mark the state as supplied: -1 and 0xfffffffb gives 0xfffffffb.
            `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffb only when the state was read, so every parameter has a real value
    // and the plain constructor is enough.
    return if (`mask0` == 0xfffffffb.toInt()) {
      CasperEventUserStateResult(
          providingPersonalInfoAgreed = providingPersonalInfoAgreed ?:
              throw Util.missingProperty("providingPersonalInfoAgreed",
              "providingPersonalInfoAgreed", reader),
          receivingMarketingInfoAgreed = receivingMarketingInfoAgreed ?:
              throw Util.missingProperty("receivingMarketingInfoAgreed",
              "receivingMarketingInfoAgreed", reader),
          couponIssuanceState = couponIssuanceState as CasperCouponIssuanceState
      )
    } else {
      // The parameter types must match the data class's properties in order, followed by the Int
      // mask and the marker type. Adding a property requires updating this list.
      val localConstructor: Constructor<CasperEventUserStateResult> = this.constructorRef ?:
          CasperEventUserStateResult::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, CasperCouponIssuanceState::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          providingPersonalInfoAgreed ?: throw Util.missingProperty(
              "providingPersonalInfoAgreed", "providingPersonalInfoAgreed", reader),
          receivingMarketingInfoAgreed ?: throw Util.missingProperty(
              "receivingMarketingInfoAgreed", "receivingMarketingInfoAgreed", reader),
          couponIssuanceState,
          `mask0`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: CasperEventUserStateResult?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providingPersonalInfoAgreed")
    booleanAdapter.toJson(writer, value.providingPersonalInfoAgreed)
    writer.name("receivingMarketingInfoAgreed")
    booleanAdapter.toJson(writer, value.receivingMarketingInfoAgreed)
    writer.name("couponIssuanceState")
    casperCouponIssuanceStateAdapter.toJson(writer, value.couponIssuanceState)
    writer.endObject()
  }
}
