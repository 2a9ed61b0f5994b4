// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), not served on Maven Central: the members this app calls.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.camera.CameraParameters
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView

/**
 * A camera with no device behind it: it keeps the chosen lens and flash, and a picture is a black
 * frame the size of the preview view. Taking a picture while stopped fails.
 */
class Fotoapparat private constructor(private val view: CameraView) {
    private val lenses = listOf(LensPosition.Back, LensPosition.Front)
    private val flashes = listOf(Flash.Off, Flash.On, Flash.Torch)
    private var lens: LensPosition? = lenses.(back())()
    private var flash: Flash = Flash.Off
    @Volatile
    private var started = false

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }

    fun switchTo(lensPosition: LensPositionSelector, cameraConfiguration: CameraConfiguration) {
        lens = lenses.lensPosition()
        flash = flashes.(cameraConfiguration.flashMode)() ?: Flash.Off
    }

    fun updateConfiguration(updateConfiguration: UpdateConfiguration) {
        updateConfiguration.flashMode?.let { select -> flashes.select()?.let { flash = it } }
    }

    val currentParameters: PendingResult<CameraParameters>
        get() = PendingResult { CameraParameters(flash) }

    fun takePicture(): PhotoResult {
        val ready = started && lens != null
        return PhotoResult {
            check(ready) { "Camera is not started" }
            Resolution(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1)) to 0
        }
    }

    class Builder internal constructor(private val context: Context) {
        private var view: CameraView? = null

        fun into(view: CameraView) = apply { this.view = view }

        fun build(): Fotoapparat = Fotoapparat(checkNotNull(view) { "No CameraView given" })
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Builder(context)
    }
}
