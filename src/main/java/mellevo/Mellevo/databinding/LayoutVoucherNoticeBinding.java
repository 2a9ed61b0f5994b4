/*
 * Binds the voucher notice layout: a title and three descriptions, each paired with a dash image.
 * inflate builds the tree and passes it to bind, which looks up all seven children in a fixed
 * order and either returns a binding holding them with the root or throws naming the first child
 * not found. The fields are final, so a binding keeps the views it was built with for its whole
 * life.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutVoucherNoticeBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView description1;

  public final DesignImageView description1Dash;

  public final DesignTextView description2;

  public final DesignImageView description2Dash;

  public final DesignTextView description3;

  public final DesignImageView description3Dash;

  public final DesignTextView title;

  private LayoutVoucherNoticeBinding(DesignConstraintLayout rootView,
      DesignTextView description1, DesignImageView description1Dash,
      DesignTextView description2, DesignImageView description2Dash,
      DesignTextView description3, DesignImageView description3Dash,
      DesignTextView title) {
    this.rootView = rootView;
    this.description1 = description1;
    this.description1Dash = description1Dash;
    this.description2 = description2;
    this.description2Dash = description2Dash;
    this.description3 = description3;
    this.description3Dash = description3Dash;
    this.title = title;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutVoucherNoticeBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static LayoutVoucherNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the inflated view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_voucher_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVoucherNoticeBinding bind(View rootView) {
    int id;
    // Each step stores the resource id before searching, so when a lookup returns null the break
    // leaves id naming that view; for example, if description2 is absent, id holds
    // R.id.description2 and the description3, dash and title lookups never run.
    missingId: {
      id = R.id.description1;
      DesignTextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description1_dash;
      DesignImageView description1Dash = ViewBindings.findChildViewById(rootView, id);
      if (description1Dash == null) {
        break missingId;
      }

      id = R.id.description2;
      DesignTextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description2_dash;
      DesignImageView description2Dash = ViewBindings.findChildViewById(rootView, id);
      if (description2Dash == null) {
        break missingId;
      }

      id = R.id.description3;
      DesignTextView description3 = ViewBindings.findChildViewById(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description3_dash;
      DesignImageView description3Dash = ViewBindings.findChildViewById(rootView, id);
      if (description3Dash == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a DesignConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutVoucherNoticeBinding((DesignConstraintLayout) rootView, description1,
          description1Dash, description2, description2Dash, description3, description3Dash, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
