/*
 * Glide app module that lets StringValue, ImageFileDTO and Optional models be loaded by mapping
 * each to a string and handing it to the StringUriLoader factories. Each mapper picks the string
 * field to use, and the Optional mapper unwraps the held value first.
 */
package mellevo.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.StringValue
import com.bumptech.glide.module.AppGlideModule

class StringHolderGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        registry.appendStringHolder(StringValue::class.java, StringValueMapper)
        registry.appendStringHolder(ImageFileDTO::class.java, ImageFileMapper)
        // Registered with the raw Optional class, so one loader set covers every Optional
        // regardless of what it wraps.
        registry.appendStringHolder(Optional::class.java, OptionalStringMapper)
    }

    private object StringValueMapper : (StringValue) -> String? {

        override fun invoke(it: StringValue): String {
            return it.value
        }
    }

    private object ImageFileMapper : (ImageFileDTO) -> String? {

        override fun invoke(it: ImageFileDTO): String {
            return it.url
        }
    }

    private object OptionalStringMapper : (Optional<*>) -> String? {

        override fun invoke(optional: Optional<*>): String? {
            // An empty Optional, or one holding any other type, maps to null, which
            // StringUriLoader reports as not handled.
            return when (val value = optional.getOrNull()) {
                is String -> value
                is StringValue -> value.value
                is ImageFileDTO -> value.url
                else -> null
            }
        }
    }
}
