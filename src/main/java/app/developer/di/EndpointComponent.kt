/*
 * Graph entry point that injects EndpointViewModel and, given an EndpointModule, creates
 * EndpointSubcomponent.
 */
package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel

interface EndpointComponent {

    fun plus(module: EndpointModule): EndpointSubcomponent

    fun inject(target: EndpointViewModel)
}
