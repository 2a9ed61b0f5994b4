package kr.mellevo.webbridge.core

/**
 * Both subclasses extend IllegalStateException rather than this class, so handlers must catch
 * those types directly.
 */
public sealed class WebBridgeSerializationError : RuntimeException() {

    /**
     * Web에서 넘겨준 Param을 Native에서 Kotlin 객체로 변경하는 과정에서 실패한 경우
     */
    public class WebBridgeDeserializationException(
        cause: Throwable
    ) : IllegalStateException(cause)

    /**
     * Native에서 계산한 결과를 Web에서 다룰 수 있는 포맷으로 변경하는 과정에서 실패한 경우
     */
    public class WebBridgeSerializationException(
        cause: Throwable
    ) : IllegalStateException(cause)
}
