/*
 * Gives typed access to the item_history_footer layout: a DesignFrameLayout root and five required
 * children. Both inflate overloads end in bind, which resolves the children in order, throws on
 * the first missing id, and otherwise passes them to the private constructor. The resulting fields
 * are final references into that single tree, returned unchanged for as long as the binding
 * exists.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemHistoryFooterBinding implements ViewBinding {
  @NonNull
  private final DesignFrameLayout rootView;

  @NonNull
  public final DesignTextView lastPageText;

  /**
   * Bound as a DesignFrameLayout, so the view with this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final DesignFrameLayout moreButton;

  @NonNull
  public final DesignView moreButtonBackground;

  @NonNull
  public final DesignComponentBasicLoading moreButtonLoading;

  @NonNull
  public final DesignTextView moreButtonText;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ItemHistoryFooterBinding(@NonNull DesignFrameLayout rootView,
      @NonNull DesignTextView lastPageText, @NonNull DesignFrameLayout moreButton,
      @NonNull DesignView moreButtonBackground,
      @NonNull DesignComponentBasicLoading moreButtonLoading,
      @NonNull DesignTextView moreButtonText) {
    this.rootView = rootView;
    this.lastPageText = lastPageText;
    this.moreButton = moreButton;
    this.moreButtonBackground = moreButtonBackground;
    this.moreButtonLoading = moreButtonLoading;
    this.moreButtonText = moreButtonText;
  }

  @Override
  @NonNull
  public DesignFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent with a null parent fails at
    // the addView below.
    View root = inflater.inflate(R.layout.item_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFooterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks here with id left at that view's id, skipping the remaining ones.
    // Example: if more_button_loading is absent, three lookups pass and the exception names
    // more_button_loading.
    missingId: {
      id = R.id.last_page_text;
      // Searches only below rootView, never rootView itself, and casts to the local type, so a
      // wrong class fails before the null check.
      DesignTextView lastPageText = ViewBindings.findChildViewById(rootView, id);
      if (lastPageText == null) {
        break missingId;
      }

      id = R.id.more_button;
      DesignFrameLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_button_background;
      DesignView moreButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonBackground == null) {
        break missingId;
      }

      id = R.id.more_button_loading;
      DesignComponentBasicLoading moreButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonLoading == null) {
        break missingId;
      }

      id = R.id.more_button_text;
      DesignTextView moreButtonText = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonText == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's root element must be a DesignFrameLayout.
      return new ItemHistoryFooterBinding((DesignFrameLayout) rootView, lastPageText, moreButton,
          moreButtonBackground, moreButtonLoading, moreButtonText);
    }
    // Every break follows an assignment to id, so this names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
