/*
 * Binds the dialog_fragment_profile_select layout, giving typed access to its title, profile row
 * and arrow, more-profiles button and recycler view. The root DesignConstraintLayout is returned
 * by getRoot and is also stored as background. Callers get an instance from inflate, which builds
 * the tree and delegates to bind, or they call bind on a root that is already inflated. bind
 * checks the five children in a fixed order and fails on the first one that is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class DialogFragmentProfileSelectBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * This is the same view as rootView; bind casts the root into this field rather than looking it
   * up.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignComponentButton buttonMoreProfile;

  @NonNull
  public final DesignConstraintLayout layoutProfile;

  @NonNull
  public final DesignImageView profileArrow;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final DesignTextView textTitle;

  private DialogFragmentProfileSelectBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background,
      @NonNull DesignComponentButton buttonMoreProfile,
      @NonNull DesignConstraintLayout layoutProfile, @NonNull DesignImageView profileArrow,
      @NonNull DesignRecyclerView recyclerView, @NonNull DesignTextView textTitle) {
    this.rootView = rootView;
    this.background = background;
    this.buttonMoreProfile = buttonMoreProfile;
    this.layoutProfile = layoutProfile;
    this.profileArrow = profileArrow;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind requires; the parent
    // receives it only through addView.
    View root = inflater.inflate(R.layout.dialog_fragment_profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProfileSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DesignConstraintLayout throws
      // ClassCastException even when every child exists.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      id = R.id.button_more_profile;
      DesignComponentButton buttonMoreProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreProfile == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      DesignConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.profile_arrow;
      DesignImageView profileArrow = ViewBindings.findChildViewById(rootView, id);
      if (profileArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      DesignTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogFragmentProfileSelectBinding((DesignConstraintLayout) rootView, background,
          buttonMoreProfile, layoutProfile, profileArrow, recyclerView, textTitle);
    }
    // Example: if button_more_profile is present but layout_profile is absent, the second break
    // leaves id at R.id.layout_profile. Later children such as recycler_view are never checked, so
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
