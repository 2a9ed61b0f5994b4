/*
 * Binds the three views of a confirmation screen: a confirm button, a title and a subtitle. Both
 * inflate overloads inflate R.layout.activity_corp_done, not a layout named after this class, and
 * pass the result to bind. bind finds each view by id and returns a binding only when all three
 * exist; otherwise it throws with the first missing id's resource name. Unlike the other screens'
 * bindings, it holds no toolbar.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityDorvaTecBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final DesignTextView labelSubtitle;

  @NonNull
  public final DesignTextView labelTitle;

  private ActivityDorvaTecBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonConfirm, @NonNull DesignTextView labelSubtitle,
      @NonNull DesignTextView labelTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDorvaTecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDorvaTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the layout root with parent-based layout params; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_corp_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDorvaTecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several are missing.
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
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

      // The cast requires the layout root to be a DesignConstraintLayout.
      return new ActivityDorvaTecBinding((DesignConstraintLayout) rootView, buttonConfirm,
          labelSubtitle, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
