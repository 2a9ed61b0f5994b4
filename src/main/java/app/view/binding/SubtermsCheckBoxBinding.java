/*
 * Wraps a sub-terms check row whose views are inflated straight into a caller-supplied parent and
 * looked up there. inflate adds the layout to the parent and then hands that parent to bind, so
 * the binding's root is the parent rather than a separately created view. bind fetches four
 * required children by id and builds the binding only when every one is present; otherwise it
 * throws naming the first id that was not found.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources4.LayoutIds;
import app.resources4.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

public final class SubtermsCheckBoxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DesignCheckedTextView checkView;

  @NonNull
  public final DesignTextView termsCheckedTextView;

  @NonNull
  public final DesignImageView termsDetailButton;

  @NonNull
  public final DesignTextView textForAlign;

  public SubtermsCheckBoxBinding(@NonNull View rootView,
      @NonNull DesignCheckedTextView checkView, @NonNull DesignTextView termsCheckedTextView,
      @NonNull DesignImageView termsDetailButton, @NonNull DesignTextView textForAlign) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.termsCheckedTextView = termsCheckedTextView;
    this.termsDetailButton = termsDetailButton;
    this.textForAlign = textForAlign;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
   * parent, which is why bind is run on parent itself rather than on the return value.
   */
  @NonNull
  public static SubtermsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and does not stop a null argument at runtime, so this check
    // fails fast with a clear message before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_subterms_check_box, parent);
    return bind(parent);
  }

  @NonNull
  public static SubtermsCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and any null result leaves the block. For
    // example, if check_view is found but terms_checked_text_view is not, id still holds
    // terms_checked_text_view when control falls through.
    missingId: {
      id = ViewIds.check_view;
      DesignCheckedTextView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = ViewIds.terms_checked_text_view;
      DesignTextView termsCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckedTextView == null) {
        break missingId;
      }

      id = ViewIds.terms_detail_button;
      DesignImageView termsDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (termsDetailButton == null) {
        break missingId;
      }

      id = ViewIds.text_for_align;
      DesignTextView textForAlign = ViewBindings.findChildViewById(rootView, id);
      if (textForAlign == null) {
        break missingId;
      }

      return new SubtermsCheckBoxBinding(rootView, checkView, termsCheckedTextView,
          termsDetailButton, textForAlign);
    }
    // getResourceName turns the failing id into its resource name, so the exception text names the
    // missing view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
