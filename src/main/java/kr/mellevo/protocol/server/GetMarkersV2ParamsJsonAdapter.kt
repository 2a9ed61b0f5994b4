/*
 * Converts GetMarkersV2Params to and from a JSON object, passing each field to an adapter that
 * Moshi supplies once at construction. fromJson gathers the fields into local nullable variables
 * while it scans names. It then builds the object once at the end, using the constructor defaults
 * for fields that never appeared. toJson writes all eight names in declaration order. The names in
 * options, the indices of fromJson's when branches and the constructor parameters must stay
 * aligned.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location

class GetMarkersV2ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMarkersV2Params>() {
  /**
   * selectName returns a name's position in this list, from 0 for rentalTime to 7 for filterIds,
   * or -1 for a name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rentalTime", "location", "radius", "licenseTypes", "carClassIds", "mapContext", "limit", "filterIds")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "rentalTime")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "radius")

  /**
   * One list adapter serves licenseTypes, carClassIds and filterIds, because all three are
   * List<String>?.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "licenseTypes")

  private val getMarkersV2ParamsMapContextAdapter: JsonAdapter<GetMarkersV2Params.MapContext> = moshi.adapter(GetMarkersV2Params.MapContext::class.java, emptySet(), "mapContext")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "limit")

  override fun toString(): String = "GeneratedJsonAdapter(GetMarkersV2Params)"

  override fun fromJson(reader: JsonReader): GetMarkersV2Params {
    var rentalTime: Interval? = null
    var location: Location? = null
    var radius: Double? = null
    var licenseTypes: List<String>? = null
    var carClassIds: List<String>? = null
    var mapContext: GetMarkersV2Params.MapContext? = null
    var limit: Int? = null
    var filterIds: List<String>? = null
    var rentalTimeSet = false
    var locationSet = false
    var licenseTypesSet = false
    var carClassIdsSet = false
    var filterIdsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { rentalTime = nullableIntervalAdapter.fromJson(reader); rentalTimeSet = true }
        1 -> { location = nullableLocationAdapter.fromJson(reader); locationSet = true }
        // radius, mapContext and limit are non-null in the data class, so an explicit JSON null
        // fails here and names the field. A missing key instead falls back to its default below:
        // {"radius": null} throws, while {} yields radius 0.0.
        2 -> radius = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius", "radius", reader)
        3 -> { licenseTypes = nullableListOfStringAdapter.fromJson(reader); licenseTypesSet = true }
        4 -> { carClassIds = nullableListOfStringAdapter.fromJson(reader); carClassIdsSet = true }
        5 -> mapContext = getMarkersV2ParamsMapContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mapContext", "mapContext", reader)
        6 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        7 -> { filterIds = nullableListOfStringAdapter.fromJson(reader); filterIdsSet = true }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the input do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetMarkersV2Params(
      rentalTime = rentalTime,
      location = location,
      radius = radius ?: 0.0,
      licenseTypes = licenseTypes,
      carClassIds = carClassIds,
      mapContext = mapContext ?: GetMarkersV2Params.MapContext.UNKNOWN_MAP_CONTEXT,
      limit = limit ?: 0,
      filterIds = filterIds
    )
  }

  /**
   * Nullable fields go to their adapters as null. Whether a name with a null value reaches the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetMarkersV2Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rentalTime")
    nullableIntervalAdapter.toJson(writer, value_.rentalTime)
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.name("radius")
    doubleAdapter.toJson(writer, value_.radius)
    writer.name("licenseTypes")
    nullableListOfStringAdapter.toJson(writer, value_.licenseTypes)
    writer.name("carClassIds")
    nullableListOfStringAdapter.toJson(writer, value_.carClassIds)
    writer.name("mapContext")
    getMarkersV2ParamsMapContextAdapter.toJson(writer, value_.mapContext)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("filterIds")
    nullableListOfStringAdapter.toJson(writer, value_.filterIds)
    writer.endObject()
  }
}
