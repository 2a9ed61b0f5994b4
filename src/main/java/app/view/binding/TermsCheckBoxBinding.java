/*
 * Wraps a terms check row that is inflated into a caller-supplied parent and bound against that
 * parent. inflate attaches the layout to parent and then passes parent to bind, so getRoot returns
 * the parent itself. bind needs five children, the four of the sub-terms row plus terms_highlight,
 * and builds the binding only when all five exist. Otherwise it throws, naming the first missing
 * id in lookup order.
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

public final class TermsCheckBoxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DesignCheckedTextView checkView;

  @NonNull
  public final DesignTextView termsCheckedTextView;

  @NonNull
  public final DesignImageView termsDetailButton;

  @NonNull
  public final DesignImageView termsHighlight;

  @NonNull
  public final DesignTextView textForAlign;

  public TermsCheckBoxBinding(@NonNull View rootView, @NonNull DesignCheckedTextView checkView,
      @NonNull DesignTextView termsCheckedTextView, @NonNull DesignImageView termsDetailButton,
      @NonNull DesignImageView termsHighlight, @NonNull DesignTextView textForAlign) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.termsCheckedTextView = termsCheckedTextView;
    this.termsDetailButton = termsDetailButton;
    this.termsHighlight = termsHighlight;
    this.textForAlign = textForAlign;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passing a non-null parent to the two-argument inflate attaches the new views to it. The
   * binding therefore wraps parent and the inflated views are found beneath it.
   */
  @NonNull
  public static TermsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at runtime; this explicit check stops a null parent
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_terms_check_box, parent);
    return bind(parent);
  }

  @NonNull
  public static TermsCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one, so when several views are
    // absent only the earliest in this sequence is reported.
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

      // terms_highlight is the one view this row requires beyond those in the sub-terms row. A
      // layout lacking it fails here even if the other four views resolve.
      id = ViewIds.terms_highlight;
      DesignImageView termsHighlight = ViewBindings.findChildViewById(rootView, id);
      if (termsHighlight == null) {
        break missingId;
      }

      id = ViewIds.text_for_align;
      DesignTextView textForAlign = ViewBindings.findChildViewById(rootView, id);
      if (textForAlign == null) {
        break missingId;
      }

      return new TermsCheckBoxBinding(rootView, checkView, termsCheckedTextView, termsDetailButton,
          termsHighlight, textForAlign);
    }
    // Reached only through a break. id then holds the lookup that returned null, and its resource
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
