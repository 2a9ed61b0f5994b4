/*
 * Reads and writes ReportCarCameraActivity.PhotoResultWithSection as a JSON object with a required
 * section string, a required contentUriList of UriString values and an optional cameraFlashState
 * boolean. Each field has its own delegate from the constructor's Moshi. fromJson dispatches keys
 * through the options table, skips unknown ones and checks the required fields after endObject.
 * toJson writes all three keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.report.camera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity.PhotoResultWithSection

@Suppress("unused")
class ReportCarCameraActivity_PhotoResultWithSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoResultWithSection>() {
    /**
     * selectName returns 0, 1 and 2 for section, contentUriList and cameraFlashState, and this
     * order must stay in step with the when branches.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("section", "contentUriList",
            "cameraFlashState")
    @JvmField
    val sectionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "section")
    @JvmField
    val contentUriListAdapter: JsonAdapter<List<UriString>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UriString::class.java), emptySet(),
            "contentUriList")
    /**
     * javaObjectType asks Moshi for the boxed Boolean, so this delegate is typed to accept and
     * return null.
     */
    @JvmField
    val cameraFlashStateAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "cameraFlashState")

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("ReportCarCameraActivity.PhotoResultWithSection").append(')')
    }

    override fun fromJson(reader: JsonReader): PhotoResultWithSection = reader.run {
        beginObject()
        var section: String? = null
        var contentUriList: List<UriString>? = null
        var cameraFlashState: Boolean? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> section = sectionAdapter.fromJson(this) ?: throw unexpectedNull("section", "section", this)
                1 -> contentUriList = contentUriListAdapter.fromJson(this) ?: throw unexpectedNull("contentUriList",
                        "contentUriList", this)
                // Unlike the other keys, a JSON null here is stored without error, and an absent
                // key also leaves null.
                2 -> cameraFlashState = cameraFlashStateAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // For example, {"section":"s","contentUriList":[]} gives an empty list and a null
        // cameraFlashState, while leaving out section throws missingProperty.
        PhotoResultWithSection(
                section = section ?: throw missingProperty("section", "section", this),
                contentUriList = contentUriList ?: throw missingProperty("contentUriList", "contentUriList", this),
                cameraFlashState = cameraFlashState
        )
    }

    override fun toJson(writer: JsonWriter, `value`: PhotoResultWithSection?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section")
        sectionAdapter.toJson(writer, `value`.section)
        writer.name("contentUriList")
        contentUriListAdapter.toJson(writer, `value`.contentUriList)
        // The key is written even when cameraFlashState is null, and the delegate adapter and
        // writer decide what appears for that null.
        writer.name("cameraFlashState")
        cameraFlashStateAdapter.toJson(writer, `value`.cameraFlashState)
        writer.endObject()
    }
}
