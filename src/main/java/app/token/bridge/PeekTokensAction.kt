/*
 * Serves the PeekTokens web bridge call: it selects auth tokens with the requested names for the
 * configured account type, peeks them, and returns each token's type and value as a TokenEntry.
 * execute chains two maps, first turning tokens into entries, then wrapping the list in
 * PeekTokensResult; the action also lists itself as its only handler.
 */
package app.token.bridge

import android.content.Context

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider

import io.reactivex.Single

import kr.mellevo.webbridge.core.BaseWebBridgeAction
import kr.mellevo.account.system.AuthToken
import kr.mellevo.protocol.mobile.webbridge.token.PeekTokensParam
import kr.mellevo.protocol.mobile.webbridge.token.PeekTokensResult
import kr.mellevo.protocol.mobile.webbridge.token.TokenEntry

import account.system.AccountSelectors
import account.system.peekSingle

class PeekTokensAction(
    private val appContext: Context,
    biSerializer: Serializer,
    private val accountType: String,
    initBlock: () -> Unit = {}
) : BaseWebBridgeAction<PeekTokensParam, PeekTokensResult>(
    "PeekTokens",
    initBlock,
    PeekTokensParam::class,
    PeekTokensResult::class,
    biSerializer
), WebBridgeActionProvider {

    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    override fun execute(param: PeekTokensParam): Single<PeekTokensResult> = AccountSelectors
        .selectAccountType(accountType)
        .selectAuthTokenTypes(param.names)
        .peekSingle(appContext)
        .map(MappingFunction<List<AuthToken>, List<TokenEntry>>(1) { it.asTokenEntries() })
        .map(MappingFunction<List<TokenEntry>, PeekTokensResult>(2) { PeekTokensResult(it) })
}

/**
 * Keeps the order and count of the tokens; an empty token list gives an empty entry list.
 */
private fun List<AuthToken>.asTokenEntries(): List<TokenEntry> = this
    .map { TokenEntry(it.type, it.value) }
