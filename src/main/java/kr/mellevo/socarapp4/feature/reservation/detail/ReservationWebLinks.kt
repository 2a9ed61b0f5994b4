package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import app.dialog.BaseActivity
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.detail.expression.TotalPriceExpression
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

/** Web view args for a plain web page. */
internal fun WebViewActivity.StartArgs.Companion.toWebPage(url: String) = WebViewActivity.StartArgs(url)

/** Whether the link has a url. */
internal val WebViewActivity.StartArgs.shouldConfirm: Boolean get() = url.isNotBlank()

/** The web view's start intent carrying these args, written as [BaseActivity] reads them back. */
internal fun WebViewActivity.StartArgs.toIntent(activity: BaseActivity): Intent =
    Intent(activity, WebViewActivity::class.java).also {
        val argsClass = WebViewActivity.StartArgs::class
        activity.intentExtractor.putToStartIntent(it, (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>", this, argsClass)
    }

/** The credit's link; a blank link gives none. */
internal fun TotalPriceExpression.AdditionalCredit.toWebViewOption(): Optional<String> = LinkOptionMapper(this)(Unit)

