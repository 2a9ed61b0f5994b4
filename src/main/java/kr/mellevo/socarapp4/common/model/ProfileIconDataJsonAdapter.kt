/*
 * Converts ProfileIconData to and from a JSON object with four keys using Moshi adapters. fromJson
 * accepts the keys in any order and skips unknown ones. It records which keys appeared in a
 * bitmask. When all four keys were read it calls the primary constructor; otherwise it calls a
 * constructor found by reflection, which fills the absent values with the class's defaults. toJson
 * writes all four keys in a fixed order, and the reflected constructor is looked up once and then
 * cached.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class ProfileIconDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileIconData>() {

    /**
     * Each name's position here is the number selectName returns, so this order must match the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileType", "personalImageUrl",
            "corpName", "corpBackgroundColor")

    private val profileTypeAdapter: JsonAdapter<BusinessProfile.Type> =
            moshi.adapter(BusinessProfile.Type::class.java, emptySet(), "profileType")

    /**
     * One adapter serves all three string fields; it is typed as nullable, so an explicit JSON
     * null for these keys is stored as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "personalImageUrl")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
     * each looks it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileIconData>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProfileIconData").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileIconData {
        var profileType: BusinessProfile.Type? = null
        var personalImageUrl: String? = null
        var corpName: String? = null
        var corpBackgroundColor: String? = null
        // Bits 0 to 3 start set, and each key that is read clears its bit; for example, reading
        // only profileType and corpName gives -1 and ~1 and ~4, which is 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed and dropped rather than causing
                    // an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    profileType = profileTypeAdapter.fromJson(reader)
                    // profileType is required to be non-null, so an explicit JSON null fails here
                    // even though an absent key would fall back to a default.
                    if (profileType == null) {
                        throw Util.unexpectedNull("profileType", "profileType", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    personalImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    corpName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    corpBackgroundColor = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor; otherwise let the defaults constructor fill the gaps.
        if (mask0 == 0xfffffff0.toInt()) {
            // The cast holds because bit 0 is cleared only after a non-null profileType has been
            // read.
            return ProfileIconData(
                    profileType = profileType as BusinessProfile.Type,
                    personalImageUrl = personalImageUrl,
                    corpName = corpName,
                    corpBackgroundColor = corpBackgroundColor
            )
        } else {
            // This constructor takes the four values, the mask and a marker; each set bit tells it
            // to replace that parameter with its default. With mask 0xfffffffa, personalImageUrl
            // and corpBackgroundColor get their defaults.
            val localConstructor: Constructor<ProfileIconData> = this.constructorRef ?:
                    ProfileIconData::class.java.getDeclaredConstructor(BusinessProfile.Type::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(profileType, personalImageUrl, corpName,
                    corpBackgroundColor, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileIconData?) {
        // A null value is rejected here; callers that need nullable output must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileType")
        profileTypeAdapter.toJson(writer, value_.profileType)
        writer.name("personalImageUrl")
        stringAdapter.toJson(writer, value_.personalImageUrl)
        writer.name("corpName")
        stringAdapter.toJson(writer, value_.corpName)
        writer.name("corpBackgroundColor")
        stringAdapter.toJson(writer, value_.corpBackgroundColor)
        writer.endObject()
    }
}
