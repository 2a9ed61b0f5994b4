/*
 * Reads and writes ListCorpMembersParams as a JSON object with the keys query, page and pageSize,
 * passing each value to the Moshi adapter for its type. While reading, a bit mask records which
 * keys appeared. When all three keys appear, the public constructor is used. Otherwise a reflected
 * defaults constructor receives the mask, so the absent fields take their declared defaults. That
 * constructor is looked up once and then cached.
 */
package kr.mellevo.protocol.server.corp

import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int32Value

public class ListCorpMembersParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListCorpMembersParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "page", "pageSize")

  private val nullableFindListCorpMemberQueryAdapter: JsonAdapter<FindListCorpMemberQuery?> =
      moshi.adapter(FindListCorpMemberQuery::class.java, emptySet(), "query")

  /**
   * One adapter serves both page and pageSize, because they share the Int32Value type.
   */
  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> = moshi.adapter(Int32Value::class.java, emptySet(),
      "page")

  @Volatile
  private var constructorRef: Constructor<ListCorpMembersParams>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ListCorpMembersParams").append(')') }

  public override fun fromJson(reader: JsonReader): ListCorpMembersParams {
    var query: FindListCorpMemberQuery? = null
    var page: Int32Value? = null
    var pageSize: Int32Value? = null
    // Every bit starts set, and each key read clears its own bit (query is bit 0, page is bit 1,
    // pageSize is bit 2), even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = nullableFindListCorpMemberQueryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          page = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pageSize = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so the read does not fail on them.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits leaves 0xfffffff8. For example, with only page present the mask is
    // 0xfffffffd, which falls through to the defaults constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      return ListCorpMembersParams(
          query,
          page,
          pageSize
        )
    }
    // Racing threads may both look up the constructor, but each lookup finds the same one.
    // @Volatile makes the stored reference visible to other threads.
    @Suppress("RemoveExplicitTypeArguments")
    val localConstructor: Constructor<ListCorpMembersParams> = constructorRef ?:
        ListCorpMembersParams::class.java.getDeclaredConstructor(FindListCorpMemberQuery::class.java,
        Int32Value::class.java, Int32Value::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
        query,
        page,
        pageSize,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListCorpMembersParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    nullableFindListCorpMemberQueryAdapter.toJson(writer, value_.query)
    writer.name("page")
    nullableInt32ValueAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    nullableInt32ValueAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
