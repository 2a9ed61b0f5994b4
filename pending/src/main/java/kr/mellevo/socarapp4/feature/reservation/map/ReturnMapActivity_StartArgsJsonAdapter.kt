/*
 * Converts StartArgs to and from a JSON object with three required keys: a pin location, rental
 * preview parameters and a list of service types. Each value goes through an adapter looked up
 * once from Moshi at construction, and the list uses a parameterized List<ServiceType> type.
 * Reading collects the keys in whatever order they arrive into local nullable holders and builds
 * StartArgs only once the object is closed. Writing always emits the three keys in the fixed order
 * shown.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.PreviewCarRentalParams
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.map.ReturnMapActivity.StartArgs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ReturnMapActivity_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartArgs>() {
  /**
   * The order of these names matters because selectName returns 0, 1 or 2, and those numbers pick
   * the branches in fromJson. Reordering the list without the branches would send values to the
   * wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startLocation",
      "previewCarRentalParams", "serviceTypes")

  private val startLocationAdapter: JsonAdapter<PinLocationDetail> =
      moshi.adapter(PinLocationDetail::class.java, emptySet(), "startLocation")

  private val previewCarRentalParamsAdapter: JsonAdapter<PreviewCarRentalParams> =
      moshi.adapter(PreviewCarRentalParams::class.java, emptySet(), "previewCarRentalParams")

  /**
   * The parameterized type carries the ServiceType element type, which a plain List class loses to
   * erasure, so Moshi can pick an element adapter for the list's contents.
   */
  private val serviceTypesAdapter: JsonAdapter<List<ServiceType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceType::class.java),
      emptySet(), "serviceTypes")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReturnMapActivity.StartArgs").append(')') }

  public override fun fromJson(reader: JsonReader): StartArgs {
    var startLocation: PinLocationDetail? = null
    var previewCarRentalParams: PreviewCarRentalParams? = null
    var serviceTypes: List<ServiceType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startLocation = startLocationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startLocation", "startLocation", reader)
        }
        1 -> {
          previewCarRentalParams = previewCarRentalParamsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("previewCarRentalParams", "previewCarRentalParams", reader)
        }
        2 -> {
          // Only a null list is rejected, so an empty JSON array passes and yields an empty list.
          serviceTypes = serviceTypesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceTypes", "serviceTypes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order. For {"serviceTypes": []}, the error names
    // startLocation, the first absent key, even though previewCarRentalParams is also missing.
    return StartArgs(
        startLocation = startLocation ?: throw Util.missingProperty("startLocation",
            "startLocation", reader),
        previewCarRentalParams = previewCarRentalParams ?: throw
            Util.missingProperty("previewCarRentalParams", "previewCarRentalParams", reader),
        serviceTypes = serviceTypes ?: throw Util.missingProperty("serviceTypes", "serviceTypes",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StartArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startLocation")
    startLocationAdapter.toJson(writer, value.startLocation)
    writer.name("previewCarRentalParams")
    previewCarRentalParamsAdapter.toJson(writer, value.previewCarRentalParams)
    writer.name("serviceTypes")
    serviceTypesAdapter.toJson(writer, value.serviceTypes)
    writer.endObject()
  }
}
