/*
 * Injects dependencies into an EndpointActivity and is obtained through EndpointComponent.plus.
 */
package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity

interface EndpointSubcomponent {

    fun inject(target: EndpointActivity)
}
