/*
 * Converts MemberActivationLog to and from a JSON object with Moshi, handing each field to an Int,
 * enum or Long adapter obtained once at construction. fromJson matches keys against a prebuilt
 * option list, skips unknown keys, and records in a bit mask whether the defaulted state type was
 * read. When it was, the class constructor is called directly; otherwise a synthetic constructor
 * that takes the mask is looked up by reflection, cached, and left to supply the default. toJson
 * writes all three fields in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MemberActivationLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberActivationLog>() {
    /**
     * selectName returns the index of the matched key in this list, so 0, 1 and 2 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("memberId",
        "memberActivationLogStateType", "memberActivationLogStateAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "memberId")

  private val memberActivationStateTypeAdapter:
      JsonAdapter<MemberActivationStateType> =
      moshi.adapter(MemberActivationStateType::class.java, emptySet(),
      "memberActivationLogStateType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "memberActivationLogStateAt")

  @Volatile
  private var constructorRef: Constructor<MemberActivationLog>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MemberActivationLog").append(')')
   }

  override fun fromJson(reader: JsonReader): MemberActivationLog {
    var memberId: Int? = null
    var memberActivationLogStateType: MemberActivationStateType? = null
    var memberActivationLogStateAt: Long? = null
    // Bit 1 is cleared once memberActivationLogStateType has been read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, while a key that never appears throws
        // missingProperty after the loop.
        0 -> memberId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "memberId", reader)
        1 -> {
          memberActivationLogStateType = memberActivationStateTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("memberActivationLogStateType",
              "memberActivationLogStateType", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> memberActivationLogStateAt = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberActivationLogStateAt",
            "memberActivationLogStateAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 with all bits set, reading the state type clears bit 1, giving -3, which
    // equals (1 shl 1).inv(); if the key is absent the mask stays -1 and the else branch runs.
    if (mask0 == (1 shl 1).inv()) {
      // Every parameter with a default was read, so the constructor is called directly
      return MemberActivationLog(
          memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          memberActivationLogStateType = memberActivationLogStateType as MemberActivationStateType,
          memberActivationLogStateAt = memberActivationLogStateAt ?:
              throw Util.missingProperty("memberActivationLogStateAt",
              "memberActivationLogStateAt", reader)
      )
    } else {
      // The synthetic constructor fills in the defaults for the parameters flagged in the mask
      val localConstructor: Constructor<MemberActivationLog> = this.constructorRef ?:
          MemberActivationLog::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          MemberActivationStateType::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The last argument, null, fills the marker parameter; memberId and
      // memberActivationLogStateAt have no defaults, so a missing one still throws.
      return localConstructor.newInstance(
          memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          memberActivationLogStateType,
          memberActivationLogStateAt ?: throw Util.missingProperty("memberActivationLogStateAt",
              "memberActivationLogStateAt", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MemberActivationLog?) {
    // A null value is rejected with an exception instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    intAdapter.toJson(writer, value_.memberId)
    writer.name("memberActivationLogStateType")
    memberActivationStateTypeAdapter.toJson(writer, value_.memberActivationLogStateType)
    writer.name("memberActivationLogStateAt")
    longAdapter.toJson(writer, value_.memberActivationLogStateAt)
    writer.endObject()
  }
}
