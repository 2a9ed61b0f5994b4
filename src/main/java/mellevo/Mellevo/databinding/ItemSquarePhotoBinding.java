/*
 * Binds the item_square_photo layout: a DesignConstraintLayout root with a single DesignImageView
 * child, photo. inflate builds the tree and defers to bind, which looks up photo and exposes it as
 * a final public field. bind throws if photo is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemSquarePhotoBinding implements ViewBinding {

    private final DesignConstraintLayout rootView;

    public final DesignImageView photo;

    private ItemSquarePhotoBinding(
            DesignConstraintLayout rootView,
            DesignImageView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the view stays detached and its root layout_* attributes yield no layout
     * params.
     */
    public static ItemSquarePhotoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches; addView does that only when attachToParent is true, which
     * requires a non-null viewGroup.
     */
    public static ItemSquarePhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_square_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemSquarePhotoBinding bind(android.view.View rootView) {
        int id;
        // With a single lookup, a break here always means photo was not found, so the message
        // always names that id.
        missingId: {
            id = R.id.photo;
            DesignImageView photo = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            // A root that is not a DesignConstraintLayout fails this cast with ClassCastException.
            return new ItemSquarePhotoBinding((DesignConstraintLayout) rootView, photo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
