/*
 * Converts CheckAccountResult to and from a JSON object with the keys isVaild and member. fromJson
 * keeps a bit mask of which defaultable constructor arguments appeared. If member appeared, it
 * calls the constructor directly; if not, it calls the synthetic default-argument constructor,
 * found by reflection and cached in constructorRef. toJson always writes both keys.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CheckAccountResultJsonAdapter(moshi: Moshi) : JsonAdapter<CheckAccountResult>() {
  /**
   * Volatile, so a constructor looked up on one thread is seen by the others. A race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CheckAccountResult>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("isVaild", "member")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVaild")

  private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter(Member::class.java,
      emptySet(), "member")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CheckAccountResult").append(')') }

  override fun fromJson(reader: JsonReader): CheckAccountResult {
    reader.beginObject()
    var isVaild: Boolean? = null
    var member: Member? = null
    // Every bit starts set, which means each defaultable argument still needs its default. Bit 1
    // (value 2) stands for member.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isVaild = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVaild",
            "isVaild", reader)
        1 -> {
          member = nullableMemberAdapter.fromJson(reader)
          // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, which marks member as supplied, even
          // when its JSON value is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isVaild has no default, so it throws missingProperty on either path when its key is absent.
    return if (mask0 == 0xfffffffd.toInt()) {
      CheckAccountResult(
          isVaild = isVaild ?: throw Util.missingProperty("isVaild", "isVaild", reader),
          member = member
      )
    } else {
      // Reached when member was missing. For {"isVaild":true}, mask0 stays -1, so the synthetic
      // constructor gets that mask and fills member with its default, null.
      val localConstructor: Constructor<CheckAccountResult> = this.constructorRef ?:
          CheckAccountResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Member::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          isVaild ?: throw Util.missingProperty("isVaild", "isVaild", reader),
          member,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, result: CheckAccountResult?) {
    if (result == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isVaild")
    booleanAdapter.toJson(writer, result.isVaild)
    writer.name("member")
    nullableMemberAdapter.toJson(writer, result.member)
    writer.endObject()
  }
}
