/*
 * Binds the item_tile_banner layout, whose entire content is a root DesignImageView. It exposes no
 * child fields, only getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignImageView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemTileBannerBinding implements ViewBinding {

    private final DesignImageView rootView;

    private ItemTileBannerBinding(
            DesignImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public DesignImageView getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the image view detached and without parent-derived layout params.
     */
    public static ItemTileBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it
     * after inflation.
     */
    public static ItemTileBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_tile_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws a NullPointerException naming rootView, and a root of another type throws
     * ClassCastException in the cast.
     */
    public static ItemTileBannerBinding bind(android.view.View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTileBannerBinding((DesignImageView) rootView);
    }
}
