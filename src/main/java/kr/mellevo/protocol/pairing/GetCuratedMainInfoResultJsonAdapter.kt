/*
 * Converts GetCuratedMainInfoResult to and from JSON with Moshi, using field adapters built once
 * from the Moshi instance. fromJson matches each name against options and reads its value into a
 * local nullable variable. It also records in mask0 which of image, products and contentSection
 * were seen. It then builds the result with the primary constructor, or, when any of those three
 * is absent, with a reflected defaults constructor cached in constructorRef. toJson writes the
 * seven fields back in a fixed order.
 */
package kr.mellevo.protocol.pairing

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.ImageFileDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [GetCuratedMainInfoResult].
 */
class GetCuratedMainInfoResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCuratedMainInfoResult>() {
    /**
     * Name order sets the index that selectName returns, from 0 for title to 6 for intro, and the
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "image", "url", "products", "contentSection", "intro")

    /**
     * One non-null String adapter is shared by title, description, url and intro.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * The image and contentSection adapters are nullable, so a JSON null is accepted for those
     * fields rather than rejected.
     */
    private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> = moshi.adapter<ImageFileDTO?>(
        ImageFileDTO::class.java,
        emptySet(),
        "image",
    )

    private val listOfCarRentalProductSummaryAdapter: JsonAdapter<List<CarRentalProductSummary>> = moshi.adapter<List<CarRentalProductSummary>>(
        Types.newParameterizedType(List::class.java, CarRentalProductSummary::class.java),
        emptySet(),
        "products",
    )

    private val nullableMainContentSectionAdapter: JsonAdapter<MainContentSection?> = moshi.adapter<MainContentSection?>(
        MainContentSection::class.java,
        emptySet(),
        "contentSection",
    )

    @Volatile
    private var constructorRef: Constructor<GetCuratedMainInfoResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetCuratedMainInfoResult)"

    override fun fromJson(reader: JsonReader): GetCuratedMainInfoResult {
        var title: String? = null
        var description: String? = null
        var image: ImageFileDTO? = null
        var url: String? = null
        var products: List<CarRentalProductSummary>? = null
        var contentSection: MainContentSection? = null
        var intro: String? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required string fails at once with unexpectedNull, while an
                // absent name fails later with missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> {
                    image = nullableImageFileDTOAdapter.fromJson(reader)
                    // Clearing bit 2, which is image's constructor position, records that the name
                    // appeared, even when its value was null.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                4 -> {
                    // Bit 4 is cleared only after a non-null list is read, which lets the
                    // primary-constructor path cast products without a null check.
                    products = listOfCarRentalProductSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    contentSection = nullableMainContentSectionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> intro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro", "intro", reader)
                else -> {}
            }
        }
        reader.endObject()
        // -53 is -1 with bits 2, 4 and 5 cleared (4 + 16 + 32 = 52), so the test holds only when
        // image, products and contentSection all appeared; if only image appeared, mask0 is -5 and
        // the reflective path runs.
        if (mask0 == -53) {
            // Every defaulted parameter was present, so the primary constructor is enough.
            return GetCuratedMainInfoResult(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                image = image,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                products = products as List<CarRentalProductSummary>,
                contentSection = contentSection,
                intro = intro ?: throw Util.missingProperty("intro", "intro", reader),
            )
        } else {
            // Missing defaulted parameters are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<GetCuratedMainInfoResult> = this.constructorRef
                ?: GetCuratedMainInfoResult::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    ImageFileDTO::class.java,
                    String::class.java,
                    List::class.java,
                    MainContentSection::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults, so a null products is ignored there while bit 4 is still set; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                image,
                url ?: throw Util.missingProperty("url", "url", reader),
                products,
                contentSection,
                intro ?: throw Util.missingProperty("intro", "intro", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Fields are written in the same order as options, and a null argument throws instead of
     * producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetCuratedMainInfoResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableImageFileDTOAdapter.toJson(writer, value.image)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("products")
        listOfCarRentalProductSummaryAdapter.toJson(writer, value.products)
        writer.name("contentSection")
        nullableMainContentSectionAdapter.toJson(writer, value.contentSection)
        writer.name("intro")
        stringAdapter.toJson(writer, value.intro)
        writer.endObject()
    }
}
