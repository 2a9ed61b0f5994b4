/*
 * Holds finance-related terms URLs, each joining the configured web4 endpoint base with a fixed
 * terms path.
 */
package app.web

import app.config.AppEndpointConfig

object FinanceTermsUrls {

    val ELECTRONIC_FINANCE = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/eFinancialTransaction"

    val CREDIT_INFORMATION = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/creditInformation"

    val PRIVACY_USE = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/creditInfoPrivacy"
}
