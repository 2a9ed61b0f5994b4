/*
 * Binds the item_view_pager_banner layout, whose root is a PopupAdView with no bound children.
 * inflate builds it and passes it to bind, which validates and casts the root for getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.socarapp4.common.view.widget.PopupAdView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemViewPagerBannerBinding implements ViewBinding {

    private final PopupAdView rootView;

    private ItemViewPagerBannerBinding(
            PopupAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    public PopupAdView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the banner view is left detached and receives no parent-derived layout
     * params.
     */
    public static ItemViewPagerBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * addView attaches the view after inflation only when attachToParent is true; viewGroup must
     * then be non-null.
     */
    public static ItemViewPagerBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_view_pager_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws a NullPointerException naming rootView, and any root that is not a
     * PopupAdView throws ClassCastException.
     */
    public static ItemViewPagerBannerBinding bind(android.view.View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemViewPagerBannerBinding((PopupAdView) rootView);
    }
}
