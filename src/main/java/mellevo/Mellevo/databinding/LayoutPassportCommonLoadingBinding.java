/*
 * Binds the views of layout_passport_common_loading to typed fields: a retry button, a loading
 * component, an error text and a Group, with the root doubling as contentsLoadingBlockContainer.
 * Both inflate overloads end in bind, which finds each child by id in order and throws naming the
 * first one that is missing. Every field is final, so a binding always refers to the one tree it
 * was built from.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutPassportCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonPassportRetry;

  @NonNull
  public final DesignConstraintLayout contentsLoadingBlockContainer;

  /**
   * A Group sets visibility for all the views it references, so the error views can be shown or
   * hidden together through this field.
   */
  @NonNull
  public final Group groupLoadingError;

  @NonNull
  public final DesignComponentBasicLoading loadingProgress;

  @NonNull
  public final DesignTextView textLoadingError;

  private LayoutPassportCommonLoadingBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonPassportRetry,
      @NonNull DesignConstraintLayout contentsLoadingBlockContainer,
      @NonNull Group groupLoadingError, @NonNull DesignComponentBasicLoading loadingProgress,
      @NonNull DesignTextView textLoadingError) {
    this.rootView = rootView;
    this.buttonPassportRetry = buttonPassportRetry;
    this.contentsLoadingBlockContainer = contentsLoadingBlockContainer;
    this.groupLoadingError = groupLoadingError;
    this.loadingProgress = loadingProgress;
    this.textLoadingError = textLoadingError;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassportCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no LayoutParams, so the caller must
    // supply them when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassportCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper LayoutParams while inflate
    // still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_passport_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassportCommonLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_passport_retry;
      DesignComponentButton buttonPassportRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassportRetry == null) {
        break missingId;
      }

      // The root itself is this container, so it is cast rather than looked up. Because the cast
      // comes after the retry button lookup, a root of the wrong type fails with
      // ClassCastException only once button_passport_retry has been found.
      DesignConstraintLayout contentsLoadingBlockContainer = (DesignConstraintLayout) rootView;
      id = R.id.group_loading_error;
      Group groupLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadingError == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      DesignComponentBasicLoading loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.text_loading_error;
      DesignTextView textLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingError == null) {
        break missingId;
      }

      return new LayoutPassportCommonLoadingBinding((DesignConstraintLayout) rootView,
          buttonPassportRetry, contentsLoadingBlockContainer, groupLoadingError, loadingProgress,
          textLoadingError);
    }
    // Example: if loading_progress is absent, id still holds R.id.loading_progress from the
    // failing step, and the message ends in :id/loading_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
