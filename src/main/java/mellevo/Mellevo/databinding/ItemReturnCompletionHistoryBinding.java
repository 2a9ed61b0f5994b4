/*
 * Wraps a layout whose root is a single DesignTextView, so bind does no child lookups. It casts
 * the given root and stores it twice, as the root and as textReturnCompletionHistoryDetail.
 * inflate builds the view from item_return_completion_history and delegates to bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemReturnCompletionHistoryBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  @NonNull
  public final DesignTextView textReturnCompletionHistoryDetail;

  private ItemReturnCompletionHistoryBinding(@NonNull DesignTextView rootView,
      @NonNull DesignTextView textReturnCompletionHistoryDetail) {
    this.rootView = rootView;
    this.textReturnCompletionHistoryDetail = textReturnCompletionHistoryDetail;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnCompletionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnCompletionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_completion_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnCompletionHistoryBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; the cast throws ClassCastException when the layout's root is
    // not a DesignTextView.
    DesignTextView textReturnCompletionHistoryDetail = (DesignTextView) rootView;

    return new ItemReturnCompletionHistoryBinding((DesignTextView) rootView,
        textReturnCompletionHistoryDetail);
  }
}
