/*
 * Binds the drive-status screen layout to typed fields: a toolbar, a recycler view, a focus-eater
 * view and a smart-key bottom sheet. inflate creates the view tree and delegates to bind. bind
 * resolves each required child by id and returns a binding only when all four are present.
 * Otherwise the labeled block is left and a NullPointerException names the missing id. The root
 * view doubles as the background field.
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
import kr.mellevo.lib.view.widget.FocusEaterView;
import kr.mellevo.socarapp4.feature.drive.BottomSheetSmartKey;

import mellevo.Mellevo.R;

public final class ActivityDriveStatusBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final FocusEaterView focusEater;

  @NonNull
  public final DesignRecyclerView recyclerView;

  /**
   * The only field typed with a feature-level class rather than a shared widget; bind requires it
   * like every other child.
   */
  @NonNull
  public final BottomSheetSmartKey smartKey;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityDriveStatusBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull FocusEaterView focusEater,
      @NonNull DesignRecyclerView recyclerView, @NonNull BottomSheetSmartKey smartKey,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.focusEater = focusEater;
    this.recyclerView = recyclerView;
    this.smartKey = smartKey;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root can be added by addView only when requested; attaching to a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_drive_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong class fails with ClassCastException
      // before any child lookup.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;
      id = R.id.focus_eater;
      FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
      if (focusEater == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A view found under this id but of another class fails at the assignment with
      // ClassCastException, not at the null check.
      id = R.id.smart_key;
      BottomSheetSmartKey smartKey = ViewBindings.findChildViewById(rootView, id);
      if (smartKey == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as background, so both fields refer to one object.
      return new ActivityDriveStatusBinding((DesignConstraintLayout) rootView, background, focusEater, recyclerView, smartKey, toolbar);
    }
    // The name is resolved only on the failure path, using whichever id the failed check left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
