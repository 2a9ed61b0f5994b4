/*
 * Declares the single hook that supplies dependencies to a BraraNixLoadingActivity.
 */
package app.braranix

import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity

interface BillLoadingInjector {
    fun inject(activity: BraraNixLoadingActivity)
}
