/*
 * Moshi adapter for SearchActivity.StartArgs, whose five constructor parameters all have defaults.
 * fromJson records in a bitmask which fields appeared. If all five appeared, it calls the
 * constructor directly. Otherwise it reflectively calls the synthetic defaults constructor with
 * the mask, so Kotlin fills in defaults for absent fields. That constructor is looked up once and
 * cached in constructorRef, and toJson writes all five field names every time.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity.StartArgs

internal class SearchActivity_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartArgs>() {
  /**
   * This order sets both the index selectName returns and the mask bit each field clears:
   * currentLocation is 0 / bit 0 through favoritesLocationType, which is 4 / bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentLocation", "keyword",
      "isFavoritesMode", "favoritesLocationName", "favoritesLocationType")

  private val currentLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "currentLocation")

  /**
   * This String adapter also reads and writes favoritesLocationName, since both fields are
   * nullable Strings and that field has no adapter of its own.
   */
  private val keywordAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "keyword")

  private val isFavoritesModeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFavoritesMode")

  private val favoritesLocationTypeAdapter: JsonAdapter<FavoritesLocation.Type?> =
      moshi.adapter(FavoritesLocation.Type::class.java, emptySet(), "favoritesLocationType")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SearchActivity.StartArgs").append(')') }

  @Volatile
  private var constructorRef: Constructor<StartArgs>? = null

  public override fun fromJson(reader: JsonReader): StartArgs {
    // The false is only a placeholder: when isFavoritesMode is absent, its bit stays set and the
    // defaults constructor substitutes the real default.
    var localIsFavoritesMode: Boolean = false
    var currentLocation: Location? = null
    var keyword: String? = null
    var favoritesLocationName: String? = null
    var favoritesLocationType: FavoritesLocation.Type? = null
    // -1 has all 32 bits set; each field read clears its bit, so a bit still set means that
    // parameter should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentLocation = currentLocationAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0 (value 1); the later branches clear bits 1, 2, 3 and 4 (values
          // 2, 4, 8, 16).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          keyword = keywordAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Unlike the other fields, a JSON null for isFavoritesMode throws through unexpectedNull
        // instead of falling back to the default.
        2 -> {
          localIsFavoritesMode = isFavoritesModeAdapter.fromJson(reader) ?:
              throw unexpectedNull("isFavoritesMode", "isFavoritesMode", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Shares keywordAdapter; a JSON null is accepted and still counts as present, so it
          // clears bit 3 and overrides the default.
          favoritesLocationName = keywordAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          favoritesLocationType = favoritesLocationTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every field appeared. With only
    // keyword present, mask0 is 0xfffffffd instead, so the reflective branch runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      StartArgs(
          currentLocation = currentLocation,
          keyword = keyword,
          isFavoritesMode = localIsFavoritesMode,
          favoritesLocationName = favoritesLocationName,
          favoritesLocationType = favoritesLocationType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<StartArgs> = this.constructorRef ?:
          StartArgs::class.java.getDeclaredConstructor(Location::class.java, String::class.java,
          Boolean::class.java, String::class.java, FavoritesLocation.Type::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask fills the Int slot and null fills the DefaultConstructorMarker slot; each
      // parameter whose bit is still set gets its default instead of the placeholder passed here.
      localConstructor.newInstance(
          currentLocation,
          keyword,
          localIsFavoritesMode,
          favoritesLocationName,
          favoritesLocationType,
          mask0,
          null
      )
    }
  }

  /**
   * No defaults apply when writing: all five names are written in options order, whatever the
   * values are.
   */
  public override fun toJson(writer: JsonWriter, value_: StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentLocation")
    currentLocationAdapter.toJson(writer, value_.currentLocation)
    writer.name("keyword")
    keywordAdapter.toJson(writer, value_.keyword)
    writer.name("isFavoritesMode")
    isFavoritesModeAdapter.toJson(writer, value_.isFavoritesMode)
    writer.name("favoritesLocationName")
    // favoritesLocationName is written through keywordAdapter, the same adapter that reads it.
    keywordAdapter.toJson(writer, value_.favoritesLocationName)
    writer.name("favoritesLocationType")
    favoritesLocationTypeAdapter.toJson(writer, value_.favoritesLocationType)
    writer.endObject()
  }
}
