/*
 * Binds layout_regulation_terms2 to typed fields: a TermsCheckBox title and a DesignRecyclerView
 * container, with the root itself exposed as termsAllContainer. Both inflate overloads route
 * through bind. bind takes the root by cast, looks up the two children by id, and throws with the
 * missing view's resource name if either is absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.common.view.widget.TermsCheckBox;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutRegulationTerms2Binding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView, because the layout's root is this container.
   */
  @NonNull
  public final DesignConstraintLayout termsAllContainer;

  /**
   * This binding only holds the reference; it sets no adapter, so the list stays empty until a
   * caller provides one.
   */
  @NonNull
  public final DesignRecyclerView termsContainer;

  @NonNull
  public final TermsCheckBox termsTitle;

  private LayoutRegulationTerms2Binding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout termsAllContainer,
      @NonNull DesignRecyclerView termsContainer, @NonNull TermsCheckBox termsTitle) {
    this.rootView = rootView;
    this.termsAllContainer = termsAllContainer;
    this.termsContainer = termsContainer;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegulationTerms2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegulationTerms2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching, when asked for, is done by addView so the
    // layout's own root reaches bind.
    View root = inflater.inflate(R.layout.layout_regulation_terms2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegulationTerms2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is this container, so no lookup is needed. A root of another type fails this cast
      // with ClassCastException before any id lookup runs.
      DesignConstraintLayout termsAllContainer = (DesignConstraintLayout) rootView;
      id = R.id.terms_container;
      DesignRecyclerView termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.terms_title;
      TermsCheckBox termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      return new LayoutRegulationTerms2Binding((DesignConstraintLayout) rootView, termsAllContainer,
          termsContainer, termsTitle);
    }
    // Example: a tree with terms_container but no terms_title leaves id at R.id.terms_title, so
    // the message ends in :id/terms_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
