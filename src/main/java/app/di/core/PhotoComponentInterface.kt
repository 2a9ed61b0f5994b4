/*
 * Dagger entry points returning builders for the camera-preview and photo-check subcomponents,
 * created from the shared component.
 */
package app.di.core

import kr.mellevo.photo.camera.CameraPreviewComponent
import kr.mellevo.photo.check.CheckPhotoComponent

interface PhotoComponentInterface {

    fun cameraPreviewComponent(): CameraPreviewComponent.ComponentBuilder

    fun checkPhotoComponent(): CheckPhotoComponent.Factory
}
