/*
 * Gives typed access to the filter screen's apply button, divider, list and toolbar inside its
 * inflated layout. The inflate overloads inflate the layout and pass its root to bind, which finds
 * each required child by id and builds the binding only when all are present. A missing child
 * stops bind at the first absent id and raises an exception naming it.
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
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonFilterApply;

  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityFilterBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonFilterApply, @NonNull DesignView divider,
      @NonNull DesignRecyclerView recyclerView, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonFilterApply = buttonFilterApply;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, if asked for, happens by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Unlike the screens whose root is also a named field, the root is not cast before the
    // lookups, so a root of the wrong class is only caught at construction, after all four
    // children are found.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null one ends the search, so the error
      // always names the earliest missing view in this sequence.
      id = R.id.button_filter_apply;
      DesignComponentButton buttonFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterApply == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the inflated root is not this layout class.
      return new ActivityFilterBinding((DesignConstraintLayout) rootView, buttonFilterApply,
          divider, recyclerView, toolbar);
    }
    // Reached only through a break; id still holds the failed lookup's id, which is resolved to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
