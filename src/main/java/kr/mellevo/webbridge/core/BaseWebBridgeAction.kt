/*
 * Bridges a JSON string payload to a typed action. execute(String?) rejects a null payload with a
 * deserialization exception, deserializes the payload into Param, passes it to the subclass's
 * typed execute, and serializes the Result back to a string. Both conversions use the
 * constructor's serializer with the stored classes, and their failures are rethrown as the
 * exception types nested in WebBridgeSerializationError.
 */
package kr.mellevo.webbridge.core

import io.reactivex.Single
import kotlin.reflect.KClass
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import rx.single.wrapOption
import app.util.Serializer
import app.webbridge.WebBridgeAction

/**
 * Generic types are erased at runtime, so paramClass and resultClass supply the Java classes the
 * serializer needs.
 */
public abstract class BaseWebBridgeAction<Param : Any, Result : Any>(
    override val action: String,
    override val initBlock: () -> Unit,
    internal val paramClass: KClass<Param>,
    internal val resultClass: KClass<Result>,
    public val serializer: Serializer,
) : WebBridgeAction {

    /**
     * @param paramJson 외부에서 전달한 페이로드
     * @return 계산한 값(action, params로 계산한 값)을 직렬화한 값
     */
    final override fun execute(paramJson: String?): Single<Optional<String>> =
        Single.just(paramJson.asOptional())
            .unwrapOption(
                WebBridgeSerializationError.WebBridgeDeserializationException(
                    cause = NullPointerException("Missing Params for action '$action'."),
                ),
            )
            // 파람을 역직렬화함
            .flatMap { deserializeParam(it) }
            .flatMap { execute(it) }
            // 결과값을 직렬화함
            .flatMap { serializeResult(it) }
            .wrapOption()

    /**
     * @param param Web에서 전달한 값
     * @return Web에서 Native로 넘긴 Action과 Param에 해당하는 값 계산
     */
    public abstract fun execute(param: Param): Single<Result>

    /**
     * fromCallable runs serialization only on subscription, so the thrown wrapper becomes the
     * Single's error instead of escaping the caller.
     */
    private fun serializeResult(value: Result): Single<String> =
        Single.fromCallable {
            try {
                serializer.serialize(value, resultClass.java)
            } catch (exception: Throwable) {
                throw WebBridgeSerializationError.WebBridgeSerializationException(exception)
            }
        }.subscribeOnIo()

    /**
     * Any Throwable from the serializer is wrapped as WebBridgeDeserializationException, the same
     * type used for a null payload.
     */
    private fun deserializeParam(json: String): Single<Param> =
        Single.fromCallable {
            try {
                serializer.deserialize<Param>(json, paramClass.java)
            } catch (exception: Throwable) {
                throw WebBridgeSerializationError.WebBridgeDeserializationException(exception)
            }
        }.subscribeOnIo()
}
