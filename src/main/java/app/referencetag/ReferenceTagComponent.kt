/*
 * This subcomponent exists only to inject ReferenceTagActivity through ReferenceTagModule.
 */
package app.referencetag

import dagger.Subcomponent

@Subcomponent(modules = [ReferenceTagModule::class])
interface ReferenceTagComponent {
    fun inject(activity: ReferenceTagActivity)
}
