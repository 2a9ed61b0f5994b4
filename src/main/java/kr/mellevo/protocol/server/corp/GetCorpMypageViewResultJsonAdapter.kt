/*
 * Converts GetCorpMypageViewResult to and from a JSON object keyed "corp" and "member", passing
 * each value to a nullable adapter taken from Moshi. fromJson tracks which keys appeared in a bit
 * mask, then calls the plain constructor or a reflected defaults constructor. toJson always writes
 * both names in that order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetCorpMypageViewResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCorpMypageViewResult>() {
  /**
   * Index 0 matches "corp" and 1 matches "member"; selectName gives -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("corp", "member")

  private val nullableCorpMypageViewAdapter: JsonAdapter<CorpMypageView?> =
      moshi.adapter(CorpMypageView::class.java, emptySet(), "corp")

  private val nullableMemberMypageViewAdapter: JsonAdapter<MemberMypageView?> =
      moshi.adapter(MemberMypageView::class.java, emptySet(), "member")

  /**
   * The defaults constructor is looked up once and reused; volatile so other threads see the
   * cached reference.
   */
  @Volatile
  private var constructorRef: Constructor<GetCorpMypageViewResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetCorpMypageViewResult)"

  override fun fromJson(reader: JsonReader): GetCorpMypageViewResult {
    var corp: CorpMypageView? = null
    var member: MemberMypageView? = null
    // All bits set means every property still takes its default; each key read clears its own bit,
    // even when its value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          corp = nullableCorpMypageViewAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          member = nullableMemberMypageViewAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only "corp" present the mask is -2, so bit 1 stays set and member gets its
    // default null.
    return if (mask == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      GetCorpMypageViewResult(
          corp = corp,
          member = member
      )
    } else {
      val localConstructor = this.constructorRef ?: GetCorpMypageViewResult::class.java.getDeclaredConstructor(CorpMypageView::class.java, MemberMypageView::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          corp,
          member,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCorpMypageViewResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corp")
    nullableCorpMypageViewAdapter.toJson(writer, value_.corp)
    writer.name("member")
    nullableMemberMypageViewAdapter.toJson(writer, value_.member)
    writer.endObject()
  }
}
