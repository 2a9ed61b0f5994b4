package graphics

import android.content.Context
import app.ui.extensions.getDisplayHeightPx
import app.ui.extensions.getDisplayWidthPx
import kotlin.math.max
import com.bumptech.glide.request.BaseRequestOptions

/**
 * Applies override(maxPx) only when the larger display side exceeds maxPx; otherwise
 * the request is left as is.
 */
fun <T : BaseRequestOptions<T>> T.overrideAtMost(context: Context, maxPx: Int): T {
    if(max(context.getDisplayWidthPx(), context.getDisplayHeightPx()) > maxPx) {
        override(maxPx)
    }
    return this
}
