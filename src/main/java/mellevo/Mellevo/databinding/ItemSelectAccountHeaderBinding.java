/*
 * Wraps the item_select_account_header layout and exposes two text views, a title and an account
 * list label, beside the constraint-layout root. inflate feeds the new tree to bind, which
 * requires both children and throws naming the first one it cannot find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemSelectAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView accountListLabel;

  @NonNull
  public final DesignTextView selectAccountTitle;

  private ItemSelectAccountHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView accountListLabel, @NonNull DesignTextView selectAccountTitle) {
    this.rootView = rootView;
    this.accountListLabel = accountListLabel;
    this.selectAccountTitle = selectAccountTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent shapes only the layout parameters; attachment follows
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAccountHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // account_list_label is looked up before select_account_title, so it is the one reported
      // when both are missing.
      id = R.id.account_list_label;
      DesignTextView accountListLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountListLabel == null) {
        break missingId;
      }

      id = R.id.select_account_title;
      DesignTextView selectAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type.
      return new ItemSelectAccountHeaderBinding((DesignConstraintLayout) rootView,
          accountListLabel, selectAccountTitle);
    }
    // Only the break statements reach here; id is always set before each break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
