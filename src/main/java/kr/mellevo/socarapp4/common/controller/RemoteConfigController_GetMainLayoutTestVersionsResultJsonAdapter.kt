package kr.mellevo.socarapp4.common.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated code. Do not edit!
 */
@Suppress("RedundantUnitReturnType", "RedundantSemicolon")
class RemoteConfigController_GetMainLayoutTestVersionsResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteConfigController.GetMainLayoutTestVersionsResult>() {
  public override fun toString(): String = buildString(76) {
    append("GeneratedJsonAdapter(")
    append("RemoteConfigController.GetMainLayoutTestVersionsResult")
    append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("versions")

  private val versionsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "versions")

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "UNUSED_VARIABLE")
  override fun fromJson(reader: JsonReader): RemoteConfigController.GetMainLayoutTestVersionsResult
      {
    var versions: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            versions = versionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versions",
                "versions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfigController.GetMainLayoutTestVersionsResult(
        versions = versions ?: throw Util.missingProperty("versions", "versions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: RemoteConfigController.GetMainLayoutTestVersionsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("versions")
    versionsAdapter.toJson(writer, value_.versions)
    writer.endObject()
  }
}
