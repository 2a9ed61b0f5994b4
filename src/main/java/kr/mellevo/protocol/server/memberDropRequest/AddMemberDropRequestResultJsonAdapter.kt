/*
 * Converts AddMemberDropRequestResult to and from JSON, and hands the nested object to Moshi's
 * MemberDropRequest adapter. While reading, a bit mask records which properties were present. If
 * memberDropRequest was read, the primary constructor is called directly. Otherwise the
 * defaults-aware synthetic constructor is looked up once by reflection, cached, and given the mask
 * so the Kotlin default applies.
 */
package kr.mellevo.protocol.server.memberDropRequest

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddMemberDropRequestResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddMemberDropRequestResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberDropRequest")

  private val nullableMemberDropRequestAdapter: JsonAdapter<MemberDropRequest?> =
      moshi.adapter(MemberDropRequest::class.java, kotlin.collections.emptySet(), "memberDropRequest")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing here just
   * repeat the same reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddMemberDropRequestResult>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AddMemberDropRequestResult").append(')')
    }

  override fun fromJson(reader: JsonReader): AddMemberDropRequestResult {
    var memberDropRequest: MemberDropRequest? = null
    // Bit cleared for each property that was read; set bits fall back to the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          memberDropRequest = nullableMemberDropRequestAdapter.fromJson(reader)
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
    // -2 is -1 with bit 0 cleared, so the only property was present, even as an explicit null, and
    // no default is needed.
    if (mask0 == -2) {
      return AddMemberDropRequestResult(
          memberDropRequest = memberDropRequest
      )
    }
    val localConstructor: Constructor<AddMemberDropRequestResult> = this.constructorRef
        ?: AddMemberDropRequestResult::class.java.getDeclaredConstructor(MemberDropRequest::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: an empty object leaves mask0 at -1 with bit 0 set, so the constructor falls back to
    // the default for memberDropRequest; the trailing null fills the marker parameter.
    return localConstructor.newInstance(memberDropRequest, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value`: AddMemberDropRequestResult?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberDropRequest")
    nullableMemberDropRequestAdapter.toJson(writer, value.memberDropRequest)
    writer.endObject()
  }
}
