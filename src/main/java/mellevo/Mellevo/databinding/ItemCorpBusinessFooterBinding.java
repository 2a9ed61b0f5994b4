/*
 * Wraps a footer layout that is a single DesignView with no children, so the binding exposes only
 * its root. bind checks for null and casts; inflate creates the view first.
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

public final class ItemCorpBusinessFooterBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ItemCorpBusinessFooterBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpBusinessFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView after inflation, which requires a
   * non-null parent.
   */
  @NonNull
  public static ItemCorpBusinessFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corp_business_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpBusinessFooterBinding bind(@NonNull View rootView) {
    // This is the only check, as there are no child lookups that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a DesignView.
    return new ItemCorpBusinessFooterBinding((DesignView) rootView);
  }
}
