/*
 * Converts UpdateCorpGroupMemberRequest to and from JSON with Moshi, handing each property to a
 * child adapter that is resolved once in the constructor. fromJson collects the fields into locals
 * and records in a bit mask which defaulted parameters appeared. It then builds the object either
 * directly or through the Kotlin defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes every property under a fixed name.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

public class UpdateCorpGroupMemberRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCorpGroupMemberRequest>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches
   * below match on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberId", "corpGroupId",
      "updateCorpGroupId", "hasAdminRole", "listCarCugIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberId")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "updateCorpGroupId")

  private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
      moshi.adapter(BoolValue::class.java, emptySet(), "hasAdminRole")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "listCarCugIds")

  /**
   * Holds the constructor after the first reflective lookup so later calls skip
   * getDeclaredConstructor, and it is volatile so other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateCorpGroupMemberRequest>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateCorpGroupMemberRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateCorpGroupMemberRequest {
    var memberId: String? = null
    var corpGroupId: String? = null
    var updateCorpGroupId: StringValue? = null
    var hasAdminRole: BoolValue? = null
    var listCarCugIds: List<String>? = null
    // Each set bit marks a constructor parameter that still needs its default. Bits 2, 3 and 4
    // match the three defaulted parameters by position, and reading a field clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped along with their values, and a repeated known name
          // overwrites the earlier local.
          reader.skipName()
          reader.skipValue()
        }
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "memberId", reader)
        1 -> corpGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupId",
            "corpGroupId", reader)
        2 -> {
          updateCorpGroupId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hasAdminRole = nullableBoolValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // An explicit JSON null for the list is rejected, while the two nullable fields accept
        // null and still count as present.
        4 -> {
          listCarCugIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "listCarCugIds", "listCarCugIds", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 2, 3 and 4 are all cleared, meaning every defaulted field
    // appeared. For example, JSON with only memberId and corpGroupId leaves mask0 at -1 and takes
    // the reflective branch, where the mask makes the constructor use null, null and an empty
    // list.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateCorpGroupMemberRequest(
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId",
            reader),
        updateCorpGroupId = updateCorpGroupId,
        hasAdminRole = hasAdminRole,
        listCarCugIds = listCarCugIds as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: UpdateCorpGroupMemberRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, StringValue::class.java, BoolValue::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter of the synthetic constructor, and required
      // fields still throw missingProperty when absent.
      return localConstructor.newInstance(
          memberId ?: throw Util.missingProperty("memberId", "memberId", reader), 
          corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader), 
          updateCorpGroupId,
          hasAdminRole, 
          listCarCugIds, 
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdateCorpGroupMemberRequest?) {
    // A null root value is refused, so callers who need null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value.memberId)
    writer.name("corpGroupId")
    stringAdapter.toJson(writer, value.corpGroupId)
    writer.name("updateCorpGroupId")
    nullableStringValueAdapter.toJson(writer, value.updateCorpGroupId)
    writer.name("hasAdminRole")
    nullableBoolValueAdapter.toJson(writer, value.hasAdminRole)
    writer.name("listCarCugIds")
    listOfStringAdapter.toJson(writer, value.listCarCugIds)
    writer.endObject()
  }
}
