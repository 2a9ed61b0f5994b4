/*
 * Converts ListVirtualCouponsResult to and from a JSON object with a virtualCoupons array, using a
 * Moshi list adapter for VirtualCoupon elements. fromJson records in a bit mask which properties
 * appeared. When all appeared it calls the constructor directly. Otherwise it calls Kotlin's
 * defaults constructor, found once by reflection and cached, so a missing list becomes the empty
 * default.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListVirtualCouponsResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListVirtualCouponsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("virtualCoupons")

  private val listOfVirtualCouponAdapter: JsonAdapter<List<VirtualCoupon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VirtualCoupon::class.java),
      emptySet(), "virtualCoupons")

  @Volatile
  private var constructorRef: Constructor<ListVirtualCouponsResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ListVirtualCouponsResult)"

  override fun fromJson(reader: JsonReader): ListVirtualCouponsResult {
    var virtualCoupons: List<VirtualCoupon>? = null
    // Every bit starts set, meaning "use the default"; reading virtualCoupons clears bit 0,
    // turning -1 into -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here instead of falling back to the default.
          virtualCoupons = listOfVirtualCouponAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("virtualCoupons", "virtualCoupons", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties present: call the primary constructor directly.
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return ListVirtualCouponsResult(
          virtualCoupons = virtualCoupons as List<VirtualCoupon>
      )
    }
    // Otherwise let the synthetic defaults constructor fill in the missing ones.
    val localConstructor: Constructor<ListVirtualCouponsResult> = this.constructorRef
        ?: ListVirtualCouponsResult::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // For input {} this passes a null list with mask -1, so the constructor fills in emptyList().
    return localConstructor.newInstance(virtualCoupons, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ListVirtualCouponsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("virtualCoupons")
    listOfVirtualCouponAdapter.toJson(writer, value_.virtualCoupons)
    writer.endObject()
  }
}
