/*
 * Contract with one method, inject, which receives the BikeMapActivity to be set up.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

public interface BikeMapInjector {
    public fun inject(activity: BikeMapActivity)
}
