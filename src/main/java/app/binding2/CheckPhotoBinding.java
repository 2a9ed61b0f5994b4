/*
 * Binds the photo-check layout: a root constraint layout holding two text views, a toolbar and a
 * view pager. inflate creates the tree and passes its root to bind. bind resolves the four
 * children by id and wraps them, or throws naming the first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignViewPager2;

public final class CheckPhotoBinding implements ViewBinding {
    public final DesignConstraintLayout rootView;

    public final DesignTextView emptyView;

    public final DesignTextView indexIndicator;

    public final MellevoToolbar toolbar;

    public final DesignViewPager2 viewPager;

    public CheckPhotoBinding(DesignConstraintLayout rootView, DesignTextView emptyView,
            DesignTextView indexIndicator, MellevoToolbar toolbar,
            DesignViewPager2 viewPager) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.indexIndicator = indexIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    public static CheckPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout parameters; attaching is left to addView so
        // that bind always receives the layout root. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.activity_check_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckPhotoBinding bind(View rootView) {
        // Holds the id being looked up at each step, so the error path after the labeled block
        // reports exactly the view whose lookup returned null.
        int id;
        missingId: {
            id = ViewIds.empty_view;
            DesignTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = ViewIds.index_indicator;
            DesignTextView indexIndicator = ViewBindings.findChildViewById(rootView, id);
            if (indexIndicator == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            DesignViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires the root to be a
            // DesignConstraintLayout.
            return new CheckPhotoBinding((DesignConstraintLayout) rootView, emptyView, indexIndicator, toolbar,
                    viewPager);
        }
        // Example: if the pager is absent, the first three checks pass and id is left at
        // view_pager, whose resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
