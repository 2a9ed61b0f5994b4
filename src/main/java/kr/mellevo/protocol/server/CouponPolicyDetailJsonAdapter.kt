/*
 * Converts CouponPolicyDetail to and from a JSON object with Moshi, sending all four string-list
 * fields through one shared list adapter. Reading records which keys appeared in a bitmask. It
 * then calls the constructor directly, or calls the Kotlin defaults constructor through reflection
 * so that missing fields get their empty-list defaults. Writing emits all four keys in a fixed
 * order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponPolicyDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponPolicyDetail>() {
  /**
   * The order here sets the index that selectName returns, so the when branches in fromJson must
   * follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instructions",
      "zoneConstraints", "vehicleConstraints", "etc")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "instructions")

  /**
   * Cached after the first reflective lookup and marked Volatile so other threads see it; if two
   * threads race, both do the same lookup and get the same result.
   */
  @Volatile
  private var constructorRef: Constructor<CouponPolicyDetail>? = null

  override fun fromJson(reader: JsonReader): CouponPolicyDetail {
    var instructions: List<String>? = null
    var zoneConstraints: List<String>? = null
    var vehicleConstraints: List<String>? = null
    var etc: List<String>? = null
    // Each of the low four bits stands for one parameter and starts set; a bit still set at the
    // end tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null throws rather than taking the default; only a
          // key that is absent gets the default.
          instructions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instructions",
              "instructions", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          zoneConstraints = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneConstraints",
              "zoneConstraints", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          vehicleConstraints = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vehicleConstraints", "vehicleConstraints", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          etc = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etc", "etc",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when all four bits were cleared, meaning every key appeared. For example,
    // a body with only instructions leaves mask0 at 0xfffffffe, so bits 1 to 3 select the
    // defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      CouponPolicyDetail(
          instructions as List<String>,
          zoneConstraints as List<String>,
          vehicleConstraints as List<String>,
          etc as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter list is the four lists, then the int mask, then a marker type; the
        // trailing null passed below fills the marker slot.
        localConstructor = CouponPolicyDetail::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }

      @Suppress("NewApi")
      localConstructor.newInstance(
          instructions,
          zoneConstraints,
          vehicleConstraints,
          etc,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponPolicyDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("instructions")
    listOfStringAdapter.toJson(writer, value_.instructions)
    writer.name("zoneConstraints")
    listOfStringAdapter.toJson(writer, value_.zoneConstraints)
    writer.name("vehicleConstraints")
    listOfStringAdapter.toJson(writer, value_.vehicleConstraints)
    writer.name("etc")
    listOfStringAdapter.toJson(writer, value_.etc)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("CouponPolicyDetail").append(')')
    }
  }
}
