/*
 * Maps the activity_reference_loading layout onto typed fields. inflate builds the view tree from
 * that layout, and bind checks for two buttons, a recycler view and a toolbar under the root. Only
 * then does the private constructor store them. Callers get a binding whose fields are all set, or
 * an exception naming the first view not found.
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

public final class ActivityReferenceLoadingBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Public final view fields are set once by the constructor from bind's lookups, and each refers
   * to a view under the root.
   */
  @NonNull
  public final DesignComponentButton buttonLoadingStart;

  @NonNull
  public final DesignComponentButton buttonLoadingStop;

  @NonNull
  public final DesignRecyclerView recyclerViewLoadingList;

  @NonNull
  public final MellevoToolbar referenceLoadingToolbar;

  private ActivityReferenceLoadingBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonLoadingStart,
      @NonNull DesignComponentButton buttonLoadingStop,
      @NonNull DesignRecyclerView recyclerViewLoadingList,
      @NonNull MellevoToolbar referenceLoadingToolbar) {
    this.rootView = rootView;
    this.buttonLoadingStart = buttonLoadingStart;
    this.buttonLoadingStop = buttonLoadingStop;
    this.recyclerViewLoadingList = recyclerViewLoadingList;
    this.referenceLoadingToolbar = referenceLoadingToolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it just
    // below; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.activity_reference_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in this order: button_loading_start, button_loading_stop,
    // recycler_view_loading_list, reference_loading_toolbar. If the two buttons exist but the list
    // does not, id is left at recycler_view_loading_list when the block is left.
    missingId: {
      id = R.id.button_loading_start;
      DesignComponentButton buttonLoadingStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadingStart == null) {
        break missingId;
      }

      id = R.id.button_loading_stop;
      DesignComponentButton buttonLoadingStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadingStop == null) {
        break missingId;
      }

      id = R.id.recycler_view_loading_list;
      DesignRecyclerView recyclerViewLoadingList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLoadingList == null) {
        break missingId;
      }

      id = R.id.reference_loading_toolbar;
      MellevoToolbar referenceLoadingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referenceLoadingToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root must be a
      // DesignConstraintLayout for the cast to succeed.
      return new ActivityReferenceLoadingBinding((DesignConstraintLayout) rootView,
          buttonLoadingStart, buttonLoadingStop, recyclerViewLoadingList, referenceLoadingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
