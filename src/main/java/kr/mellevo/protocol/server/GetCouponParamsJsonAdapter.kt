/*
 * Converts GetCouponParams to and from JSON objects with Moshi. fromJson passes each value to the
 * int or nullable BoolValue adapter and records in a bit mask whether the optional field appeared.
 * It then calls either the primary constructor or the Kotlin defaults constructor, which is looked
 * up by reflection and cached. toJson always writes both fields, including a null consent value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.BoolValue

/** ADAPTER for [GetCouponParams] */
class GetCouponParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCouponParams>() {
  /**
   * The index order here must match the branches in fromJson: 0 is couponPolicyId and 1 is
   * agreedAllMarketingMethods.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("couponPolicyId", 
      "agreedAllMarketingMethods")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "couponPolicyId")

  private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
      moshi.adapter(BoolValue::class.java, emptySet(), "agreedAllMarketingMethods")

  @Volatile
  private var constructorRef: Constructor<GetCouponParams>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetCouponParams").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCouponParams {
      var couponPolicyId: Int? = null
      var agreedAllMarketingMethods: BoolValue? = null
      // Every bit starts set, and bit 1 (value 2) is cleared once agreedAllMarketingMethods is
      // read, so its default is not applied.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // A JSON null for the required id throws instead of being stored.
              couponPolicyId = intAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("couponPolicyId", "couponPolicyId", reader)
          }
          1 -> {
              agreedAllMarketingMethods = nullableBoolValueAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000002.inv()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xFFFFFFFD is -1 with bit 1 cleared, so this branch runs only when the consent field was
      // present, even as an explicit null.
      if (mask0 == 0xFFFFFFFD.toInt()) {
        return GetCouponParams(
            couponPolicyId = couponPolicyId ?:
                throw Util.missingProperty("couponPolicyId", "couponPolicyId", reader),
            agreedAllMarketingMethods = agreedAllMarketingMethods
        )
      } else {
        // When the field is absent, mask0 stays -1, and the set bit tells the defaults constructor
        // to use the declared null default.
        val localConstructor: Constructor<GetCouponParams> = constructorRef ?:
            GetCouponParams::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            BoolValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return localConstructor.newInstance(
            couponPolicyId ?: throw Util.missingProperty("couponPolicyId", "couponPolicyId",
                reader),
            agreedAllMarketingMethods,
            mask0,
            null
        )
      }
  }

  override fun toJson(writer: JsonWriter, value_: GetCouponParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponPolicyId")
    intAdapter.toJson(writer, value_.couponPolicyId)
    writer.name("agreedAllMarketingMethods")
    nullableBoolValueAdapter.toJson(writer, value_.agreedAllMarketingMethods)
    writer.endObject()
  }
}
