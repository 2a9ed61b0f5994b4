/*
 * Declares injection of FullScreenImageActivity's dependencies.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageActivity

interface FullScreenImageComponent {
    fun inject(fullScreenImageActivity: FullScreenImageActivity)
}
