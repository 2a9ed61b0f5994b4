/*
 * Abstract TextureView that also implements SurfaceTextureListener, with an enum naming whether
 * its surface texture is available.
 */
package kr.mellevo.lib.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.TextureView.SurfaceTextureListener

abstract class StatedTextureView(
    context: Context,
    attrs: AttributeSet?
) : TextureView(context, attrs), SurfaceTextureListener {
    enum class SurfaceTextureState {
        AVAILABLE, UNAVAILABLE
    }
}
