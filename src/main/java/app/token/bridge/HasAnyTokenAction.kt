/*
 * Answers the HasAnyToken web bridge call by selecting accounts of the configured type, peeking
 * through peekSingle and reporting whether an account was found. The action lists itself as its
 * only handler, and execute maps the optional account to HasAnyTokenResult through a tagged
 * MappingFunction.
 */
package app.token.bridge

import android.content.Context

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider

import io.reactivex.Single

import kr.mellevo.webbridge.core.BaseWebBridgeAction
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.token.HasAnyTokenParam
import kr.mellevo.protocol.mobile.webbridge.token.HasAnyTokenResult

import account.system.AccountSelectors
import account.system.peekSingle

import android.accounts.Account

class HasAnyTokenAction(
    private val appContext: Context,
    biSerializer: Serializer,
    private val accountType: String,
    initBlock: () -> Unit = {}
) : BaseWebBridgeAction<HasAnyTokenParam, HasAnyTokenResult>(
    "HasAnyToken",
    initBlock,
    HasAnyTokenParam::class,
    HasAnyTokenResult::class,
    biSerializer
), WebBridgeActionProvider {

    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    // The request parameter is not read; the result depends only on accountType and on whether the
    // peeked Optional is defined.
    override fun execute(param: HasAnyTokenParam): Single<HasAnyTokenResult> = AccountSelectors
        .selectAccountType(accountType)
        .peekSingle(appContext)
        .map(MappingFunction<Optional<Account>, HasAnyTokenResult>(0) { HasAnyTokenResult(it.isDefined) })
}
