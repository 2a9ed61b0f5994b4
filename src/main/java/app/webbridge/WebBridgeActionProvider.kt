/*
 * Exposes bridge actions as a set, so equal handlers collapse.
 */
package app.webbridge

interface WebBridgeActionProvider {

    val webBridgeActionHandlers: Set<WebBridgeAction>
}
