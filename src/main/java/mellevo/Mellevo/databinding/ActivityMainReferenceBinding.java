/*
 * Binds the activity_main_reference layout, exposing its recycler view and toolbar as typed,
 * non-null fields. The inflate overloads create the layout and delegate to bind. bind looks up
 * both ids in order and throws NullPointerException naming the first one it cannot find; otherwise
 * it passes the root and both views to the private constructor.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import mellevo.Mellevo.R;

public final class ActivityMainReferenceBinding implements ViewBinding {

  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityMainReferenceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignRecyclerView recyclerView, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root here is always the layout's own top view,
    // which bind later casts to DesignConstraintLayout.
    View root = inflater.inflate(R.layout.activity_main_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainReferenceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // recycler_view is checked first, so if both ids are absent the exception names
      // recycler_view, not toolbar.
      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainReferenceBinding((DesignConstraintLayout) rootView, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
