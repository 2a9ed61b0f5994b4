/*
 * Converts CorpDropRequest to and from JSON objects with the keys id, corpId, memberId and state.
 * Reading passes each value to the String or CorpDropRequestState adapter and uses a bit mask to
 * record whether state was present. If state was present, the constructor is called directly.
 * Otherwise a default-filling constructor is looked up by reflection, cached in constructorRef and
 * given the mask. Writing emits all four keys in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CorpDropRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CorpDropRequest>() {
  /**
   * The order of the keys fixes the indices that selectName returns: 0 is id, 1 is corpId, 2 is
   * memberId and 3 is state.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "corpId",
      "memberId", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val corpDropRequestStateAdapter: JsonAdapter<CorpDropRequestState> =
      moshi.adapter(CorpDropRequestState::class.java, emptySet(), "state")

  /**
   * The volatile field lets other threads see a lookup done by one thread, but concurrent first
   * calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CorpDropRequest>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CorpDropRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CorpDropRequest {
    // When all bits are set, every parameter that has a default still needs it; bit 3 (0x8) stands
    // for state, the fourth parameter.
    var mask0 = -1
    var id: String? = null
    var corpId: String? = null
    var memberId: String? = null
    var state: CorpDropRequestState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, while an absent key is caught later by
        // missingProperty.
        0 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          // corpId
          corpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpId",
              "corpId", reader)
        }
        2 -> {
          // memberId
          memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
              "memberId", reader)
        }
        3 -> {
          // state
          state = corpDropRequestStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
              "state", reader)
          // Clearing bit 3 turns -1 into 0xfffffff7, which records that state was read from the
          // JSON.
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
    // For example, an object holding only id, corpId and memberId leaves mask0 at -1, so this test
    // fails and the synthetic constructor supplies state.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CorpDropRequest(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          corpId = corpId ?: throw Util.missingProperty("corpId", "corpId", reader),
          memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          state = state as CorpDropRequestState
      )
    }
    // The synthetic constructor takes the four values, the mask and a marker; a null state with
    // bit 3 set makes it use the declared default.
    val localConstructor: Constructor<CorpDropRequest> = this.constructorRef ?:
        CorpDropRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, CorpDropRequestState::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        corpId ?: throw Util.missingProperty("corpId", "corpId", reader),
        memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        state,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CorpDropRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("corpId")
    stringAdapter.toJson(writer, value_.corpId)
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("state")
    corpDropRequestStateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
