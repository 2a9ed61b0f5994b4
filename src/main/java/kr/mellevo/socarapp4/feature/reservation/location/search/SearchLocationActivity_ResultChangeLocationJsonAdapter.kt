/*
 * Moshi JSON adapter for ResultChangeLocation, which has one required field, searchedLocation.
 * Reading walks the object's names, passes the field's value to a PinLocationDetail adapter that
 * is taken from Moshi at construction, and skips any other names. Writing emits that one field
 * through the same adapter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class SearchLocationActivity_ResultChangeLocationJsonAdapter(moshi: Moshi) : JsonAdapter<SearchLocationActivity.ResultChangeLocation>() {
    /**
     * Index 0 returned by selectName corresponds to searchedLocation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("searchedLocation")

    private val searchedLocationAdapter: JsonAdapter<PinLocationDetail> = moshi.adapter<PinLocationDetail>(
        PinLocationDetail::class.java, emptySet(), "searchedLocation")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("SearchLocationActivity.ResultChangeLocation").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchLocationActivity.ResultChangeLocation {
        reader.beginObject()
        var searchedLocation: PinLocationDetail? = null
      loop@ while(reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // An explicit JSON null for the field throws here instead of leaving the field
                  // unset.
                  searchedLocation = searchedLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "searchedLocation", "searchedLocation", reader)
              }
              -1 -> {
                  // Unknown names are skipped along with their values; for example,
                  // {"searchedLocation":{...},"extra":1} reads only the first field.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
        reader.endObject()
        // If the field is absent, a missing-property error is thrown; if the name appears twice,
        // the last value read is kept.
        return SearchLocationActivity.ResultChangeLocation(
          searchedLocation = searchedLocation ?: throw Util.missingProperty("searchedLocation",
              "searchedLocation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchLocationActivity.ResultChangeLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchedLocation")
        searchedLocationAdapter.toJson(writer, value_.searchedLocation)
        writer.endObject()
    }
}
