/*
 * Answers a pending WebView JavaScript dialog when the Android dialog showing it is cancelled, for
 * example by the back button or an outside tap. The action code fixed at construction picks the
 * answer: codes 0, 3, 5 and 6 confirm the JsResult, while 1, 2, 4 and every other value cancel it.
 * A null JsResult makes the listener do nothing.
 */
package app.coupon.bind;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity;
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView;
import kr.mellevo.socarapp4.feature.webview.WebViewActivity;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Selects confirm or cancel in onCancel; the same code can map differently in
     * JsResultClickListener, where code 1 confirms.
     */
    public final int actionCode;
    public final JsResult jsResult;

    public JsResultCancelListener(JsResult jsResult, int actionCode) {
        this.actionCode = actionCode;
        this.jsResult = jsResult;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        int actionCode = this.actionCode;
        JsResult jsResult = this.jsResult;
        // Reading the static field makes sure the owning chrome client class is initialized.
        switch (actionCode) {
            case 0:
                // Each branch checks for null, so a listener built without a JsResult is harmless.
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            case 1:
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
            case 2: {
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
            }
            case 3: {
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            }
            case 4: {
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
            }
            case 5: {
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            }
            case 6: {
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            }
            // Any code outside 0 to 6, such as 7 or -1, falls here and cancels.
            default: {
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
            }
        }
    }
}
