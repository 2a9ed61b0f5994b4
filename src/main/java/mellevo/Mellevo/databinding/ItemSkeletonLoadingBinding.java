/*
 * Binds the item_skeleton_loading layout: a DesignConstraintLayout root with a
 * DesignComponentSkeletonLoading (loading_skeleton) and a DesignTextView (text_skeleton_loading).
 * inflate creates the view tree and calls bind. bind resolves both children into final public
 * fields, and getRoot returns the root. Missing either child makes bind throw rather than return a
 * partial binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.designsystem.loading.DesignComponentSkeletonLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemSkeletonLoadingBinding implements ViewBinding {

    private final DesignConstraintLayout rootView;

    public final DesignComponentSkeletonLoading loadingSkeleton;

    public final DesignTextView textSkeletonLoading;

    private ItemSkeletonLoadingBinding(
            DesignConstraintLayout rootView,
            DesignComponentSkeletonLoading loadingSkeleton,
            DesignTextView textSkeletonLoading) {
        this.rootView = rootView;
        this.loadingSkeleton = loadingSkeleton;
        this.textSkeletonLoading = textSkeletonLoading;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root gets no parent-derived layout params and stays detached.
     */
    public static ItemSkeletonLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is left to addView after inflation; attachToParent true with a null viewGroup
     * throws there.
     */
    public static ItemSkeletonLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_skeleton_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemSkeletonLoadingBinding bind(android.view.View rootView) {
        int id;
        // loading_skeleton is looked up before text_skeleton_loading. Whichever id was being tried
        // when the lookup returned null stays in id and is named in the exception.
        missingId: {
            id = R.id.loading_skeleton;
            DesignComponentSkeletonLoading loadingSkeleton = (DesignComponentSkeletonLoading) ViewBindings.findChildViewById(rootView, id);
            if (loadingSkeleton == null) {
                break missingId;
            }

            id = R.id.text_skeleton_loading;
            DesignTextView textSkeletonLoading = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
            if (textSkeletonLoading == null) {
                break missingId;
            }

            // The root is cast only after both children resolve; a non-DesignConstraintLayout root
            // throws ClassCastException.
            return new ItemSkeletonLoadingBinding((DesignConstraintLayout) rootView, loadingSkeleton,
                    textSkeletonLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
