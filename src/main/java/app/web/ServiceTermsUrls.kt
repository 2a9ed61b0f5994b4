/*
 * Holds the service terms URLs, each joining the configured web4 endpoint base with a fixed path.
 */
package app.web

import app.config.AppEndpointConfig

object ServiceTermsUrls {

    val SERVICE_USE = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/mellevoUse"

    val PRIVACY_USE = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/privacyCollect"

    val LOCATION_SERVICE = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/lbsUse"
}
