package kr.mellevo.webbridge.core

import io.reactivex.Single
import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import app.webbridge.WebBridgeResponder

public open class WebBridgeRouter(
    requestInterface: String,
    responseMethod: String,
    actionProviders: Set<WebBridgeActionProvider>,
) : WebBridgeResponder(
    requestInterface = requestInterface,
    responseMethod = responseMethod,
) {

    /**
     * Action 이름별로 해당 Action을 처리하는 Handler를 정의한 Map
     */
    val handlersByAction: Map<String, WebBridgeAction> = actionProviders
        .asSequence()
        .flatMap { it.webBridgeActionHandlers.asSequence() }
        .groupBy { it.action }
        .also { requireUniqueActions(it) }
        .mapValues { (_, handlers) -> handlers.single() }

    private var started: Boolean = false

    /**
     * 이 메소드가 처음 호출된 이후부터는 별도의 처리 없이 return 됨.
     *
     * 처리 내용은 [handlersByAction]의 각 Handler에 정의된 initBlock을 실행하는 것.
     */
    @Synchronized
    public fun setStartCondition() {
        if (started) return

        handlersByAction.values.forEach { it.initBlock() }

        // This is set only after all initBlocks return; if one throws, a later call runs every
        // block again.
        started = true
    }

    /**
     * Web에서 전달한 Action과 Params에 해당하는 처리 로직(구현체)을 수행해 값을 추출함.
     */
    public open fun handleAction(action: String, paramJson: String?): Single<Optional<String>> {
        // The lookup happens inside fromCallable, so an unknown action arrives as a stream error
        // instead of being thrown to the caller.
        val op = Single.fromCallable { requireAction(action) }
            .flatMap { act -> act.execute(paramJson) }
            .subscribeOnIo()
        return op
    }

    /**
     * Action이 중복되는 경우 IllegalArgumentException이 발생됨
     */
    private fun requireUniqueActions(handlersByAction: Map<String, List<WebBridgeAction>>) {
        // For example, a list of two handlers under "login" puts "login" into the message.
        val duplicatedActions = handlersByAction.filter { it.value.size > 1 }.keys
        require(duplicatedActions.isEmpty()) {
            "Various handlers for single action. action=$duplicatedActions"
        }
    }

    /**
     * [handlersByAction]를 통해 Action에 해당하는 [WebBridgeAction]을 반환시킴.
     *
     * Action과 연관된 Action Handler를 찾지 못한 경우 에러가 발생됨
     */
    private fun requireAction(action: String): WebBridgeAction =
        handlersByAction[action] ?: throw WebBridgeActionError.ActionNotFound(action)
}
