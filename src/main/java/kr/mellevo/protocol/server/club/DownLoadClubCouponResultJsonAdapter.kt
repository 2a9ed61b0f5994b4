/*
 * Moshi adapter for DownLoadClubCouponResult, where "coupon" is optional and may be null. fromJson
 * records whether the key appeared in a bitmask. If it did, the adapter calls the normal
 * constructor. If it did not, the adapter calls Kotlin's defaults constructor through reflection,
 * so the property's default applies, and it caches that constructor after the first lookup. toJson
 * always emits the "coupon" key.
 */
package kr.mellevo.protocol.server.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DownLoadClubCouponResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownLoadClubCouponResult>() {
  @Volatile
  private var constructorRef: Constructor<DownLoadClubCouponResult>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("coupon")

  private val nullableClubCouponViewAdapter: JsonAdapter<ClubCouponView?> =
      moshi.adapter(ClubCouponView::class.java, emptySet(), "coupon")

  public override fun toString(): String = "GeneratedJsonAdapter(DownLoadClubCouponResult)"

  public override fun fromJson(reader: JsonReader): DownLoadClubCouponResult {
    var coupon: ClubCouponView? = null
    // Bit 0 is cleared once "coupon" has been read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          coupon = nullableClubCouponViewAdapter.fromJson(reader)
          // 1.inv() is -2, so reading the key clears bit 0 and leaves every other bit set.
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means "coupon" appeared, even as JSON null: {"coupon":null} takes this branch with coupon
    // null, while {} keeps mask at -1 and falls through.
    if (mask == -2) {
      return DownLoadClubCouponResult(
          coupon = coupon
      )
    }
    // Missing properties take their defaults through the synthetic defaults constructor.
    var constructor = constructorRef
    if (constructor == null) {
      // The defaults constructor takes the property, an int whose set bits mark which properties
      // use their defaults, and a marker parameter.
      constructor = DownLoadClubCouponResult::class.java.getDeclaredConstructor(
          ClubCouponView::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
    }
    // With mask -1, bit 0 is set, so coupon takes its declared default of null.
    return constructor.newInstance(coupon, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value: DownLoadClubCouponResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon")
    nullableClubCouponViewAdapter.toJson(writer, value.coupon)
    writer.endObject()
  }
}
