/*
 * Binds a layout whose root is a coordinator layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind resolves the children by id in a fixed order and throws on the
 * first one that is missing. It fills coordinatorLayout from the root itself, so that field and
 * getRoot refer to one object.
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
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityCorpBusinessBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same instance as the public coordinatorLayout
   * field.
   */
  @NonNull
  private final DesignCoordinatorLayout rootView;

  @NonNull
  public final DesignRecyclerView businessProfiles;

  @NonNull
  public final DesignConstraintLayout containerMoreInfo;

  /**
   * Not a separate child: bind assigns the root view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final DesignCoordinatorLayout coordinatorLayout;

  @NonNull
  public final DesignScrollView emptyBusinessContainer;

  @NonNull
  public final DesignImageView labelArrow;

  @NonNull
  public final DesignTextView labelMoreSubtitle;

  @NonNull
  public final DesignTextView labelMoreTitle;

  @NonNull
  public final DesignTextView labelSubtitle;

  @NonNull
  public final DesignTextView labelTitle;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityCorpBusinessBinding(@NonNull DesignCoordinatorLayout rootView,
      @NonNull DesignRecyclerView businessProfiles,
      @NonNull DesignConstraintLayout containerMoreInfo,
      @NonNull DesignCoordinatorLayout coordinatorLayout,
      @NonNull DesignScrollView emptyBusinessContainer, @NonNull DesignImageView labelArrow,
      @NonNull DesignTextView labelMoreSubtitle, @NonNull DesignTextView labelMoreTitle,
      @NonNull DesignTextView labelSubtitle, @NonNull DesignTextView labelTitle,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.businessProfiles = businessProfiles;
    this.containerMoreInfo = containerMoreInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyBusinessContainer = emptyBusinessContainer;
    this.labelArrow = labelArrow;
    this.labelMoreSubtitle = labelMoreSubtitle;
    this.labelMoreTitle = labelMoreTitle;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorpBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorpBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout root, not the parent, reaches bind; attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_corp_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true and bind then throws, the view remains added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCorpBusinessBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor call, leaving id as the id that was not found.
    missingId: {
      id = R.id.business_profiles;
      DesignRecyclerView businessProfiles = ViewBindings.findChildViewById(rootView, id);
      if (businessProfiles == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when nothing matches.
      id = R.id.container_more_info;
      DesignConstraintLayout containerMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerMoreInfo == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById never matches the
      // root view; a root of any other class throws ClassCastException here, before the remaining
      // lookups run.
      DesignCoordinatorLayout coordinatorLayout = (DesignCoordinatorLayout) rootView;

      id = R.id.empty_business_container;
      DesignScrollView emptyBusinessContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyBusinessContainer == null) {
        break missingId;
      }

      id = R.id.label_arrow;
      DesignImageView labelArrow = ViewBindings.findChildViewById(rootView, id);
      if (labelArrow == null) {
        break missingId;
      }

      id = R.id.label_more_subtitle;
      DesignTextView labelMoreSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelMoreSubtitle == null) {
        break missingId;
      }

      id = R.id.label_more_title;
      DesignTextView labelMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelMoreTitle == null) {
        break missingId;
      }

      id = R.id.label_subtitle;
      DesignTextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = R.id.label_title;
      DesignTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Last in the order, so a missing toolbar is reported only when all earlier views were
      // found. For example, if both label_title and toolbar are absent, only label_title is named.
      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; this cannot fail here, because
      // the same cast already succeeded.
      return new ActivityCorpBusinessBinding(((DesignCoordinatorLayout) rootView), businessProfiles,
          containerMoreInfo, coordinatorLayout, emptyBusinessContainer, labelArrow,
          labelMoreSubtitle, labelMoreTitle, labelSubtitle, labelTitle, toolbar);
    }
    // getResourceName turns the failed id into its full resource name, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
