/*
 * Binds dialog_report_photo_loading: a DesignConstraintLayout root, also exposed as
 * containerLoading, holding a linear progress bar and two Space views. bind resolves bottom_space,
 * then casts the root, then resolves progress_photo and top_space. It returns the holder only when
 * all three children exist, and otherwise throws with the first missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.progress.DesignComponentLinearProgressbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class DialogReportPhotoLoadingBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * The spacers are required fields like the others, so removing either Space from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final DesignConstraintLayout containerLoading;

  @NonNull
  public final DesignComponentLinearProgressbar progressPhoto;

  @NonNull
  public final Space topSpace;

  private DialogReportPhotoLoadingBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull DesignConstraintLayout containerLoading,
      @NonNull DesignComponentLinearProgressbar progressPhoto, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.containerLoading = containerLoading;
    this.progressPhoto = progressPhoto;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportPhotoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportPhotoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view passed to bind is the constraint layout itself and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_report_photo_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportPhotoLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing bottom_space breaks out first, so a wrong root
      // type is detected only after bottom_space has been found.
      DesignConstraintLayout containerLoading = (DesignConstraintLayout) rootView;

      id = R.id.progress_photo;
      DesignComponentLinearProgressbar progressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressPhoto == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new DialogReportPhotoLoadingBinding((DesignConstraintLayout) rootView, bottomSpace,
          containerLoading, progressPhoto, topSpace);
    }
    // Example: if bottom_space and progress_photo resolve but top_space does not, id was last set
    // to R.id.top_space and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
