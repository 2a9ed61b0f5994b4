/*
 * Dagger subcomponent whose only job is injecting the progressbar activity.
 */
package app.braladex

import dagger.Subcomponent

@Subcomponent
interface ProgressbarSubcomponent {
    fun inject(activity: ReferenceProgressbarActivity)
}
