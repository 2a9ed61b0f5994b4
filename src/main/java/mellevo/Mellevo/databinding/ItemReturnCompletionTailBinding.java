/*
 * Binds item_return_completion_tail, whose root is a DesignView and which exposes no child views,
 * so the holder keeps only the root. inflate builds the view and delegates to bind, which
 * null-checks and casts it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemReturnCompletionTailBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ItemReturnCompletionTailBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnCompletionTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnCompletionTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout params; the addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_completion_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnCompletionTailBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is not a DesignView.
    return new ItemReturnCompletionTailBinding((DesignView) rootView);
  }
}
