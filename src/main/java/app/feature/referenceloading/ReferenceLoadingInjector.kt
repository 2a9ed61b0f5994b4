/*
 * Injects dependencies into the reference loading activity.
 */
package app.feature.referenceloading

import kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingActivity

interface ReferenceLoadingInjector {
    fun inject(activity: ReferenceLoadingActivity)
}
