/*
 * Converts GetFamilyServiceMenusResult to and from a JSON object with one "menus" array, and hands
 * the array to a Moshi list adapter for FamilyServiceMenu. fromJson skips unknown names and uses a
 * bitmask to note whether "menus" appeared. It then chooses either the regular constructor or a
 * cached reflective one that applies the emptyList() default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class GetFamilyServiceMenusResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetFamilyServiceMenusResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("menus")

    private val listOfFamilyServiceMenuAdapter: JsonAdapter<List<FamilyServiceMenu>> = moshi.adapter(Types.newParameterizedType(List::class.java, FamilyServiceMenu::class.java), emptySet(), "menus")

    /**
     * Filled on the first fromJson call that lacks "menus" and reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<GetFamilyServiceMenusResult>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetFamilyServiceMenusResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetFamilyServiceMenusResult {
        var menus: List<FamilyServiceMenu>? = null
        // Bit 0 is cleared once "menus" is read; -2 means no default value is needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "menus" throws rather than becoming an empty list.
                    menus = listOfFamilyServiceMenuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menus", "menus", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"menus":[]} clears bit 0 and leaves -2, so menus is set and the direct
        // constructor runs.
        if (mask0 == -2) {
            return GetFamilyServiceMenusResult(menus as List<FamilyServiceMenu>)
        }
        // Example: {} leaves mask0 at -1, and the set bit 0 makes the constructor substitute
        // emptyList() for the null menus.
        val localConstructor = this.constructorRef ?: GetFamilyServiceMenusResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(menus, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetFamilyServiceMenusResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menus")
        listOfFamilyServiceMenuAdapter.toJson(writer, value_.menus)
        writer.endObject()
    }
}
