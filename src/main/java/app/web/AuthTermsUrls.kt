/*
 * Holds the authentication terms URLs, each built once when the object initializes by appending a
 * fixed terms path to the configured web4 endpoint base.
 */
package app.web

import app.config.AppEndpointConfig

object AuthTermsUrls {

    val PRIVACY_USE = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/authPrivacy"

    val UID = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/authUid"

    val SERVICE_USE = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/authServiceUse"

    val AGENCY_USE = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/authAgencyUse"

    val THIRD_PERSON = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/authThirdPerson"
}
