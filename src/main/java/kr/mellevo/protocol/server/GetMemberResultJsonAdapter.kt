/*
 * Converts GetMemberResult to and from a JSON object whose only recognised key is "member", and
 * hands the member value itself to a Moshi adapter for Member. fromJson skips unknown keys and
 * tracks in a bitmask whether "member" appeared. It then calls the plain constructor if the key
 * was seen, or a reflective default-argument constructor if it was not. That reflective
 * constructor is looked up once and kept in a volatile field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMemberResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMemberResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "member")

  private val nullableMemberAdapter: JsonAdapter<Member?> =
      moshi.adapter(Member::class.java, emptySet(), "member")

  @Volatile
  private var constructorRef: Constructor<GetMemberResult>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetMemberResult").append(')') }

  override fun fromJson(reader: JsonReader): GetMemberResult {
    var member: Member? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
            0 -> {
              member = nullableMemberAdapter.fromJson(reader)
              // Bit 0 clears even when the JSON value is null, so an explicit null overrides the
              // declared default.
              mask0 = mask0 and 0xfffffffe.toInt()
            }
      }
    }
    reader.endObject()
    // Only the value 0xfffffffe means "member" was read.
    if (mask0 == 0xfffffffe.toInt()) {
      return GetMemberResult(
          member = member
      )
    } else {
      // For an empty object mask0 stays -1, so the synthetic constructor gets member as null, the
      // mask -1 telling it to apply the default, and null for the marker parameter.
      val localConstructor = this.constructorRef ?:
          GetMemberResult::class.java.getDeclaredConstructor(Member::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          member,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetMemberResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member")
    nullableMemberAdapter.toJson(writer, value_.member)
    writer.endObject()
  }
}
