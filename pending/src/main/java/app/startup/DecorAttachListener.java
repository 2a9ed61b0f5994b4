/*
 * Tears down short-lived UI owned by the given AppCompatDelegateImpl when the content frame
 * detaches from its window; attaching does nothing. The steps run in a fixed order: dismiss the
 * content frame's popups, clear x along with any queued y, cancel the z animator, then close the
 * menu held by s(0).
 */
package app.startup;

import androidx.appcompat.widget.ContentFrameLayout;


import u2.d1_2;

public final class DecorAttachListener implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl delegate;

    public DecorAttachListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public void onAttachedFromWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        ContentFrameLayout contentParent = appCompatDelegateImpl.s;
        if (contentParent != null) {
            contentParent.dismissPopups();
        }
        if (appCompatDelegateImpl.x != null) {
            // Any y still queued on the decor view is dropped before x is dismissed and cleared.
            appCompatDelegateImpl.m.getDecorView().removeCallbacks(appCompatDelegateImpl.y);
            if (appCompatDelegateImpl.x.isShowing()) {
                // An IllegalArgumentException from dismiss is swallowed, so x is still set to null
                // below.
                try {
                    appCompatDelegateImpl.x.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
            appCompatDelegateImpl.x = null;
        }
        d1_2 animator = appCompatDelegateImpl.z;
        if (animator != null) {
            animator.cancel();
        }
        androidx.appcompat.view.menu.e_2 menu = appCompatDelegateImpl.s(0).h;
        if (menu != null) {
            menu.close();
        }
    }
}
