/*
 * Binds the view_white_space_32dp layout, which is a single DesignView with no children. inflate
 * builds it and passes it to bind, which rejects null and casts it, so the binding only exposes
 * that root view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ViewWhiteSpace32dpBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ViewWhiteSpace32dpBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWhiteSpace32dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWhiteSpace32dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the DesignView itself rather than the parent,
    // which is what the cast in bind needs.
    View root = inflater.inflate(R.layout.view_white_space_32dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWhiteSpace32dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a DesignView fails this cast with ClassCastException.
    return new ViewWhiteSpace32dpBinding((DesignView) rootView);
  }
}
