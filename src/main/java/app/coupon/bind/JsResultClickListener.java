/*
 * Answers a pending WebView JavaScript dialog when a button of the Android dialog is clicked. The
 * answer depends only on the action code given at construction, not on which button was pressed.
 * Codes 0, 1, 3, 5, 6, 8, 9 and 10 confirm the JsResult, while 2, 4, 7 and any other value cancel
 * it. A null JsResult turns the click into a no-op.
 */
package app.coupon.bind;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity;
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView;
import kr.mellevo.socarapp4.feature.webview.WebViewActivity;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed per listener; to give different buttons different answers, each needs its own instance
     * with its own code.
     */
    public final int actionCode;
    public final JsResult jsResult;

    public JsResultClickListener(JsResult jsResult, int actionCode) {
        this.actionCode = actionCode;
        this.jsResult = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int actionCode = this.actionCode;
        JsResult jsResult = this.jsResult;
        // Reading the static field makes sure the owning chrome client class is initialized.
        switch (actionCode) {
            case 0:
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            // Unlike in JsResultCancelListener, code 1 confirms here, so a dialog using code 1
            // confirms on click but cancels on dismissal.
            case 1:
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            case 2:
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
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
            case 7: {
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
            }
            case 8: {
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            }
            case 9: {
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            }
            case 10: {
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            }
            // Codes above 10 or below 0, for example 11, land here and cancel.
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
