/*
 * Injector for the photo check screen: the factory chains plus with a module and a view model
 * provider, and create yields a component that injects the activity.
 */
package kr.mellevo.photo.check

import checkphoto.di.CheckPhotoModule
import checkphoto.di.CheckPhotoViewModelProvider

interface CheckPhotoComponent {

    interface Factory {

        fun create(): CheckPhotoComponent

        fun plus(module: CheckPhotoModule): Factory

        fun plus(viewModelProvider: CheckPhotoViewModelProvider): Factory
    }

    fun inject(activity: CheckPhotoActivity)
}
