/*
 * Converts FilterData to and from a JSON object with the keys filteredStates and selectedUseTypes,
 * handing each set to a Moshi adapter built once for a Set of CarRentalState or CarRentalUseType.
 * fromJson matches names against the options table and dispatches on their index, skipping unknown
 * ones. toJson rejects a null value and writes both keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.history.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalUseType

class HistoryFilterBottomSheetViewModel_FilterDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HistoryFilterBottomSheetViewModel.FilterData>() {
  /**
   * Index 0 is filteredStates and 1 is selectedUseTypes; selectName returns these positions, or -1
   * for any other name, so the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filteredStates", "selectedUseTypes")

  private val setOfCarRentalStateAdapter: JsonAdapter<Set<CarRentalState>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, CarRentalState::class.java), emptySet(),
          "filteredStates")

  private val setOfCarRentalUseTypeAdapter: JsonAdapter<Set<CarRentalUseType>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, CarRentalUseType::class.java), emptySet(),
          "selectedUseTypes")

  override fun toString(): String = "GeneratedJsonAdapter(HistoryFilterBottomSheetViewModel.FilterData)"

  override fun fromJson(reader: JsonReader): HistoryFilterBottomSheetViewModel.FilterData {
    var filteredStates: Set<CarRentalState>? = null
    var selectedUseTypes: Set<CarRentalUseType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once rather than being stored; if the key repeats, the later value
        // replaces the earlier one.
        0 -> filteredStates = setOfCarRentalStateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filteredStates", "filteredStates", reader)
        1 -> selectedUseTypes = setOfCarRentalUseTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selectedUseTypes", "selectedUseTypes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws; for example
    // {"filteredStates":[]} fails on selectedUseTypes.
    return HistoryFilterBottomSheetViewModel.FilterData(
        filteredStates = filteredStates ?: throw Util.missingProperty("filteredStates",
            "filteredStates", reader),
        selectedUseTypes = selectedUseTypes ?: throw Util.missingProperty("selectedUseTypes",
            "selectedUseTypes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryFilterBottomSheetViewModel.FilterData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filteredStates")
    setOfCarRentalStateAdapter.toJson(writer, value_.filteredStates)
    writer.name("selectedUseTypes")
    setOfCarRentalUseTypeAdapter.toJson(writer, value_.selectedUseTypes)
    writer.endObject()
  }
}
