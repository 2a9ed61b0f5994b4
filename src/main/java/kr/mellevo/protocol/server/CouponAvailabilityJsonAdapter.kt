/*
 * Reads and writes CouponAvailability as a JSON object with the keys coupon, available and
 * discountAmount, handing each value to a Moshi adapter for its type. fromJson accepts the keys in
 * any order, skips unknown ones, and fails when available or discountAmount is null or absent. A
 * bitmask records whether coupon was seen, which decides between the plain constructor and a
 * reflective one that applies the default. The reflective constructor is looked up once and cached
 * in a volatile field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<CouponAvailability>() {

  /**
   * The positions here match the when branches in fromJson: 0 is coupon, 1 is available and 2 is
   * discountAmount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon",
      "available",
      "discountAmount")

  private val nullableCouponAdapter: JsonAdapter<Coupon?> = moshi.adapter(Coupon::class.java,
      emptySet(), "coupon")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "available")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "discountAmount")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<CouponAvailability>? = null

  public override fun toString(): String {
    return "GeneratedJsonAdapter(CouponAvailability)"
  }

  public override fun fromJson(reader: JsonReader): CouponAvailability {
    var coupon: Coupon? = null
    var available: Boolean? = null
    var discountAmount: Int? = null
    // Bit 0 is cleared once "coupon" was read; otherwise its default value applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          coupon = nullableCouponAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // An explicit JSON null is rejected here, while a missing key is reported only after the
        // loop.
        1 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
            "available", reader)
        2 -> discountAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmount",
            "discountAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means only bit 0 was cleared, so coupon was present, every argument is known and no
    // default is needed.
    if (mask0 == -2) {
      return CouponAvailability(
          coupon = coupon,
          available = available ?: throw Util.missingProperty("available", "available", reader),
          discountAmount = discountAmount ?: throw Util.missingProperty("discountAmount",
              "discountAmount", reader)
      )
    } else {
      // Missing "coupon": go through the synthetic constructor that fills in defaults.
      val localConstructor: Constructor<CouponAvailability> = this.constructorRef
          ?: CouponAvailability::class.java.getDeclaredConstructor(Coupon::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // mask0 is still -1 here, which tells the constructor to use the default for coupon; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          coupon,
          available ?: throw Util.missingProperty("available", "available", reader),
          discountAmount ?: throw Util.missingProperty("discountAmount", "discountAmount", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CouponAvailability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon")
    nullableCouponAdapter.toJson(writer, value_.coupon)
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("discountAmount")
    intAdapter.toJson(writer, value_.discountAmount)
    writer.endObject()
  }
}
