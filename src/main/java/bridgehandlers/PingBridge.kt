package bridgehandlers

/** The web bridge's ping action, as app.webbridge.WebBridgeTask's ping case takes it (only its type). */
class PingBridge
