/*
 * Connects the history screen's layout to typed fields, so callers reach its views without
 * searching the view tree themselves. Each inflate overload inflates R.layout.activity_history and
 * hands that layout's root to bind. bind can also be called directly on a view that was inflated
 * elsewhere. bind looks up eleven descendants by id in a fixed order and stops at the first one
 * that is absent by throwing a NullPointerException naming that id. Three of those descendants are
 * the roots of nested layouts, and each is wrapped in its own binding class. Only when every
 * lookup succeeds does bind call the private constructor, which stores each result in a final
 * field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView buttonNavigationBack;

  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignConstraintLayout emptyFilteredPageMellevo;

  /**
   * Holds a nested binding rather than a view, so the nested layout's children are reached through
   * that binding's own fields; emptyPageBundle and emptyPageMellevo work the same way.
   */
  @NonNull
  public final LayoutHistoryEmptyBikePageBinding emptyPageBike;

  @NonNull
  public final LayoutHistoryEmptyBundlePageBinding emptyPageBundle;

  @NonNull
  public final DesignConstraintLayout emptyPageLayout;

  @NonNull
  public final LayoutHistoryEmptyMellevoPageBinding emptyPageMellevo;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton scrollToTop;

  @NonNull
  public final DesignTextView textToolbarTitle;

  @NonNull
  public final DesignConstraintLayout toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityHistoryBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView buttonNavigationBack, @NonNull DesignView divider,
      @NonNull DesignConstraintLayout emptyFilteredPageMellevo,
      @NonNull LayoutHistoryEmptyBikePageBinding emptyPageBike,
      @NonNull LayoutHistoryEmptyBundlePageBinding emptyPageBundle,
      @NonNull DesignConstraintLayout emptyPageLayout,
      @NonNull LayoutHistoryEmptyMellevoPageBinding emptyPageMellevo,
      @NonNull DesignRecyclerView recyclerView, @NonNull FloatingActionButton scrollToTop,
      @NonNull DesignTextView textToolbarTitle, @NonNull DesignConstraintLayout toolbar) {
    this.rootView = rootView;
    this.buttonNavigationBack = buttonNavigationBack;
    this.divider = divider;
    this.emptyFilteredPageMellevo = emptyFilteredPageMellevo;
    this.emptyPageBike = emptyPageBike;
    this.emptyPageBundle = emptyPageBundle;
    this.emptyPageLayout = emptyPageLayout;
    this.emptyPageMellevo = emptyPageMellevo;
    this.recyclerView = recyclerView;
    this.scrollToTop = scrollToTop;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    // The same object that was passed to bind, already cast to DesignConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout gets no parent layout params and stays detached;
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout params. Inflating with true
    // would return the parent instead of the layout's own root, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed, which
    // skips the return and falls through to the throw. Because the lookups run in a fixed order,
    // the id reported when several views are missing is the first one in this order.
    missingId: {
      id = R.id.button_navigation_back;
      DesignImageView buttonNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigationBack == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_filtered_page_mellevo;
      DesignConstraintLayout emptyFilteredPageMellevo = ViewBindings.findChildViewById(rootView, id);
      if (emptyFilteredPageMellevo == null) {
        break missingId;
      }

      // Fetched as a plain View because the id belongs to the root of a nested layout; the nested
      // class's bind turns it into the binding stored in the field.
      id = R.id.empty_page_bike;
      View emptyPageBike = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageBike == null) {
        break missingId;
      }
      LayoutHistoryEmptyBikePageBinding binding_emptyPageBike = LayoutHistoryEmptyBikePageBinding.bind(emptyPageBike);

      id = R.id.empty_page_bundle;
      View emptyPageBundle = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageBundle == null) {
        break missingId;
      }
      LayoutHistoryEmptyBundlePageBinding binding_emptyPageBundle = LayoutHistoryEmptyBundlePageBinding.bind(emptyPageBundle);

      id = R.id.empty_page_layout;
      DesignConstraintLayout emptyPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageLayout == null) {
        break missingId;
      }

      id = R.id.empty_page_mellevo;
      View emptyPageMellevo = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageMellevo == null) {
        break missingId;
      }
      LayoutHistoryEmptyMellevoPageBinding binding_emptyPageMellevo = LayoutHistoryEmptyMellevoPageBinding.bind(emptyPageMellevo);

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_to_top;
      FloatingActionButton scrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTop == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      DesignTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DesignConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityHistoryBinding((DesignConstraintLayout) rootView, buttonNavigationBack,
          divider, emptyFilteredPageMellevo, binding_emptyPageBike, binding_emptyPageBundle,
          emptyPageLayout, binding_emptyPageMellevo, recyclerView, scrollToTop, textToolbarTitle,
          toolbar);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so a missing
    // divider yields a message ending in id/divider rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
