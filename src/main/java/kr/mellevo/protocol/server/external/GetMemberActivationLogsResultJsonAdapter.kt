/*
 * Converts GetMemberActivationLogsResult to and from a JSON object with the single key
 * "memberActivationLogs", whose array goes through a Moshi adapter for List<MemberActivationLog>.
 * Reading records in a bitmask whether the key appeared. It then calls the constructor directly,
 * or, when the key was absent, a reflected defaults constructor cached in a volatile field, so
 * that the list falls back to emptyList(). Unknown keys are skipped.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetMemberActivationLogsResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMemberActivationLogsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberActivationLogs")

  private val listOfMemberActivationLogAdapter: JsonAdapter<List<MemberActivationLog>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MemberActivationLog::class.java),
      emptySet(), "memberActivationLogs")

  @Volatile
  private var constructorRef: Constructor<GetMemberActivationLogsResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetMemberActivationLogsResult)"

  override fun fromJson(reader: JsonReader): GetMemberActivationLogsResult {
    var memberActivationLogs: List<MemberActivationLog>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          memberActivationLogs =
              listOfMemberActivationLogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberActivationLogs", "memberActivationLogs", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when bit 0 was cleared by reading the key, so the local is
    // non-null and the cast holds.
    if (mask0 == 0xfffffffe.toInt()) {
      return GetMemberActivationLogsResult(
        memberActivationLogs = memberActivationLogs as List<MemberActivationLog>
      )
    }
    val localConstructor = constructorRef
    val tmpConstructor = if (localConstructor == null) {
      constructorRef = GetMemberActivationLogsResult::class.java.getDeclaredConstructor(
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef!!
    }
    else {
      localConstructor
    }
    // This path is reached only with mask -1, where the list local is still null and the defaults
    // constructor replaces it with emptyList().
    return tmpConstructor.newInstance(memberActivationLogs, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetMemberActivationLogsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberActivationLogs")
    // The key is always written, and each element is serialised through the list adapter.
    listOfMemberActivationLogAdapter.toJson(writer, value_.memberActivationLogs)
    writer.endObject()
  }
}
