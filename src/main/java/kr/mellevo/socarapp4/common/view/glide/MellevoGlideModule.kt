/*
 * Registers the app-wide Glide module; it keeps the default builder options and returns false so
 * Glide skips searching the manifest for other modules.
 */
package kr.mellevo.socarapp4.common.view.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MellevoGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Glide's default options are kept unchanged
    }

    override fun isManifestParsingEnabled(): Boolean = false
}
