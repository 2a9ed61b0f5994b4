/*
 * Moshi adapter for ShowAddress, two optional strings, name and addressName. fromJson tracks in
 * mask0 which keys appeared. When both are present it calls the constructor directly. When one is
 * absent it calls Kotlin's default-argument constructor by reflection, so the missing field gets
 * its declared default. toJson writes both keys.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FavoritesLocationMapViewModel_ShowAddressJsonAdapter(moshi: Moshi) :
        JsonAdapter<FavoritesLocationMapViewModel.ShowAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "addressName")

    /**
     * A single adapter serves both fields because they share the String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    public override fun toString(): String =
            "GeneratedJsonAdapter(FavoritesLocationMapViewModel.ShowAddress)"

    /**
     * Cached after the first lookup, so the reflective search normally runs once per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<FavoritesLocationMapViewModel.ShowAddress>? = null

    public override fun fromJson(reader: JsonReader): FavoritesLocationMapViewModel.ShowAddress {
        var name: String? = null
        var addressName: String? = null
        // Bit 0 stands for name and bit 1 for addressName. Both start set and are cleared when the
        // key is read, even if its value is null.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    addressName = stringAdapter.fromJson(reader)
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
        // 0xfffffffc means both bits were cleared. Example: input holding only name leaves mask0
        // at 0xfffffffe, so the reflective path runs and addressName takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            FavoritesLocationMapViewModel.ShowAddress(
                    name = name,
                    addressName = addressName
            )
        } else {
            val localConstructor: Constructor<FavoritesLocationMapViewModel.ShowAddress> =
                    this.constructorRef ?:
                    FavoritesLocationMapViewModel.ShowAddress::class.java.getDeclaredConstructor(`java`.lang.String::class.java, `java`.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed unchanged so its set bits select the defaulted parameters; the final
            // null fills the marker parameter.
            localConstructor.newInstance(name, addressName, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FavoritesLocationMapViewModel.ShowAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("addressName")
        stringAdapter.toJson(writer, value_.addressName)
        writer.endObject()
    }
}
