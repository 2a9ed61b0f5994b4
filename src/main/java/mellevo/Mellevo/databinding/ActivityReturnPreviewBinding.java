/*
 * Gives typed access to the three views of the return-preview layout. inflate builds the tree from
 * R.layout.activity_return_preview and passes its root to bind. bind finds the return button, the
 * list and the toolbar by id and throws, naming the first one that is absent. An instance only
 * exists once all three were found, so its fields are never null.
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

public final class ActivityReturnPreviewBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonReturn;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private; bind calls it only after all three lookups succeeded.
   */
  private ActivityReturnPreviewBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonReturn, @NonNull DesignRecyclerView recyclerView,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonReturn = buttonReturn;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the new tree detached and without parent
   * layout parameters.
   */
  @NonNull
  public static ActivityReturnPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws NullPointerException at addView,
   * since the inflater never attaches the root itself here.
   */
  @NonNull
  public static ActivityReturnPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    // id is updated before each search, so on a break it names the missing view. With both
    // button_return and toolbar absent, only button_return is reported, since it is checked first.
    missingId: {
      id = R.id.button_return;
      DesignComponentButton buttonReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonReturn == null) {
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

      // The root is cast, not searched for, so a root that is not a DesignConstraintLayout throws
      // ClassCastException here.
      return new ActivityReturnPreviewBinding((DesignConstraintLayout) rootView, buttonReturn,
          recyclerView, toolbar);
    }
    // Turns the stored id into its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
