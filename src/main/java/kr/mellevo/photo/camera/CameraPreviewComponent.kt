/*
 * Declares the camera preview injection contract: the builder takes a context module and a
 * view-model provider, and create yields a component that injects the activity.
 */
package kr.mellevo.photo.camera

import camera.preview.CameraContextModule
import camera.preview.CameraPreviewViewModelProvider

interface CameraPreviewComponent {
    fun inject(activity: CameraPreviewActivity)

    interface ComponentBuilder {
        fun plus(contextModule: CameraContextModule): ComponentBuilder
        fun plus(viewModelProvider: CameraPreviewViewModelProvider): ComponentBuilder
        fun create(): CameraPreviewComponent
    }
}
