/*
 * Binds the single-photo item layout, whose root is a PhotoViewLayout wrapping one PhotoView.
 * inflate builds the tree from the item layout and bind resolves the PhotoView by id, so both
 * entry points end in the same checked lookup.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import com.github.chrisbanes.photoview.PhotoView;

import kr.mellevo.photo.check.PhotoViewLayout;

public final class ItemPhotoBinding implements ViewBinding {
    public final PhotoViewLayout rootView;

    public final PhotoView photoView;

    public ItemPhotoBinding(PhotoViewLayout rootView, PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    public PhotoViewLayout getRoot() {
        return rootView;
    }

    public static ItemPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the root to parent afterwards only when asked, so
        // bind always gets the item root. Attaching requires a non-null parent.
        View root = inflater.inflate(LayoutIds.item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPhotoBinding bind(View rootView) {
        int id = ViewIds.photo_view;
        PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
        if (photoView == null) {
            // With a single required child no labeled block is needed; the failing id is turned
            // into its resource name for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemPhotoBinding((PhotoViewLayout) rootView, photoView);
    }
}
