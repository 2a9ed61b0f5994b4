/*
 * Binds a small layout holding a list, a button and a toolbar to typed fields. inflate builds the
 * layout and calls bind, which checks the three children in order and throws on the first id it
 * cannot find.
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
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import mellevo.Mellevo.R;

public final class ActivityChangedMemberServiceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final DesignComponentButton registerButton;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Only bind calls this, after all three lookups succeed, so every field is non-null and fixed.
   */
  private ActivityChangedMemberServiceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignRecyclerView recyclerView,
      @NonNull DesignComponentButton registerButton, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.registerButton = registerButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangedMemberServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangedMemberServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; when
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_changed_member_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangedMemberServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still set to the lookup that failed.
    // For example, a missing register_button leaves id as R.id.register_button and skips the
    // toolbar lookup.
    missingId: {
      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.register_button;
      DesignComponentButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is the only check on the root's class; a different root type throws
      // ClassCastException.
      return new ActivityChangedMemberServiceBinding(((DesignConstraintLayout) rootView),
          recyclerView, registerButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
