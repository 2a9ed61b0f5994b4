/*
 * Lets the delegate rewrite the top system-window inset before the view applies the insets itself.
 */
package app.startup;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsTopListener implements OnApplyWindowInsetsListener {
    public final AppCompatDelegateImpl delegate;

    public WindowInsetsTopListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int systemWindowInsetTop = windowInsetsCompat.getSystemWindowInsetTop();
        // B receives the insets and a null second argument; its result is the top inset to use.
        int adjustedTop = this.delegate.B(windowInsetsCompat, null);
        // Only the top inset is replaced when the delegate changed it
        if (systemWindowInsetTop != adjustedTop) {
            windowInsetsCompat = windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.getSystemWindowInsetLeft(), adjustedTop, windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        }
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
