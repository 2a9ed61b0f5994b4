package kr.mellevo.webbridge.core

/**
 * The subclasses extend Exception and NullPointerException, not this sealed class, so catching
 * WebBridgeActionError never catches them.
 */
public sealed class WebBridgeActionError : RuntimeException() {

    /**
     * Web에서 요청한 Action이 Native에서 처리할 수 있는 Action이 아님
     */
    public class UnknownAction(
        public val action: String
    ) : Exception("Unknown WebBridge Action. action='$action'")

    /**
     * Web에서 요청한 Action을 실행하기 위한 WebBridgeAction이 존재하지 않음
     */
    public class ActionNotFound(
        public val action: String
    ) : NullPointerException("WebBridge Action not found. action='$action'")
}
