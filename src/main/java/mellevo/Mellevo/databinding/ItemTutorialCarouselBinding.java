/*
 * Binds the item_tutorial_carousel layout, which is just a root DesignImageView. bind only checks
 * and casts the root, and getRoot is the sole way to reach the view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignImageView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemTutorialCarouselBinding implements ViewBinding {

    private final DesignImageView rootView;

    private ItemTutorialCarouselBinding(
            DesignImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public DesignImageView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the view is detached and its layout_* attributes produce no
     * layout params.
     */
    public static ItemTutorialCarouselBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches the view; it is added to viewGroup only when attachToParent is
     * true, which then needs a non-null viewGroup.
     */
    public static ItemTutorialCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_tutorial_carousel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Null is rejected up front with a NullPointerException naming rootView; a non-DesignImageView
     * root fails the cast with ClassCastException.
     */
    public static ItemTutorialCarouselBinding bind(android.view.View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTutorialCarouselBinding((DesignImageView) rootView);
    }
}
