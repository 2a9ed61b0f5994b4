/*
 * Binds the activity_favorites_location_list layout. It holds a root that also serves as
 * background, a nested binding for the child at layout_favorites_add, a DesignRecyclerView and a
 * toolbar. inflate creates the tree and calls bind, which looks up three ids and throws, naming
 * the first one missing.
 */
package mellevo.Mellevo.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityFavoritesLocationListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignConstraintLayout background;

    /**
     * Holds a whole binding object rather than a view; bind wraps the child with id
     * layout_favorites_add using ItemFavoritesLocationAddBinding.bind.
     */
    @androidx.annotation.NonNull
    public final mellevo.Mellevo.databinding.ItemFavoritesLocationAddBinding layoutFavoritesAdd;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignRecyclerView recyclerView;

    @androidx.annotation.NonNull
    private final kr.mellevo.lib.view.design.widget.DesignConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final kr.mellevo.common.view.widget.MellevoToolbar toolbar;

    private ActivityFavoritesLocationListBinding(@androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignConstraintLayout rootView,
                                                 @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignConstraintLayout background,
                                                 @androidx.annotation.NonNull mellevo.Mellevo.databinding.ItemFavoritesLocationAddBinding layoutFavoritesAdd,
                                                 @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignRecyclerView recyclerView,
                                                 @androidx.annotation.NonNull kr.mellevo.common.view.widget.MellevoToolbar toolbar) {
        this.rootView = rootView;
        this.background = background;
        this.layoutFavoritesAdd = layoutFavoritesAdd;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static ActivityFavoritesLocationListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            kr.mellevo.lib.view.design.widget.DesignConstraintLayout background = (kr.mellevo.lib.view.design.widget.DesignConstraintLayout) rootView;
            id = R.id.layout_favorites_add;
            // Looked up as a plain View, because the nested bind, not this class, decides what it
            // needs from it.
            View layoutFavoritesAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutFavoritesAdd == null) {
                break missingId;
            }
            // Runs only after the null check above. Anything this nested bind throws is not caught
            // here and leaves this method before recycler_view or toolbar are looked up.
            mellevo.Mellevo.databinding.ItemFavoritesLocationAddBinding binding_layoutFavoritesAdd = ItemFavoritesLocationAddBinding.bind(layoutFavoritesAdd);
            id = R.id.recycler_view;
            kr.mellevo.lib.view.design.widget.DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            kr.mellevo.common.view.widget.MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityFavoritesLocationListBinding((kr.mellevo.lib.view.design.widget.DesignConstraintLayout) rootView, background,
                    binding_layoutFavoritesAdd, recyclerView, toolbar);
        }
        // Names the first id among layout_favorites_add, recycler_view and toolbar whose lookup
        // returned null.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ActivityFavoritesLocationListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityFavoritesLocationListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
                                                               boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.activity_favorites_location_list, parent, false);
        // attachToParent true needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public kr.mellevo.lib.view.design.widget.DesignConstraintLayout getRoot() {
        // Same object as background.
        return rootView;
    }
}
