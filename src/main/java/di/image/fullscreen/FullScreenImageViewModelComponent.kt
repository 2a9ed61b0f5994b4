/*
 * Declares injection into FullScreenImageViewModel; plus with its module creates
 * FullScreenImageComponent.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel

interface FullScreenImageViewModelComponent {
    fun inject(fullScreenImageViewModel: FullScreenImageViewModel)
    operator fun plus(module: FullScreenImageViewModelModule): FullScreenImageComponent
}
