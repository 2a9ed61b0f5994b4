/*
 * Binds the views of a layout whose children are inflated straight into a parent the caller
 * supplies, so that parent becomes the root. inflate requires a non-null parent, inflates the
 * layout into it and then calls bind on the parent itself. bind can also run on any view that
 * already contains the eight required ids, including the Group and Guideline helpers. It throws,
 * naming the first absent id, if any lookup fails. Unlike a root that is inflated on its own, the
 * root here is never cast, so getRoot returns exactly the view that was bound.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.tags.DesignComponentTags;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutMigrationProductViewBinding implements ViewBinding {
  /**
   * Declared as plain View because the root is whatever view was bound, usually the parent passed
   * to inflate.
   */
  private final View rootView;

  public final Group groupMigrateProductDescription;

  public final Guideline guideLineMigrationProductStart;

  public final DesignImageView imageMigrateProductDivider;

  public final DesignRecyclerView recyclerViewMigrateDescriptions;

  public final DesignComponentTags tagMigrateProduct;

  public final DesignTextView textMigrateProductInterval;

  public final DesignTextView textMigrateProductRemainDate;

  public final DesignTextView textMigrateProductTitle;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private LayoutMigrationProductViewBinding(View rootView,
      Group groupMigrateProductDescription,
      Guideline guideLineMigrationProductStart,
      DesignImageView imageMigrateProductDivider,
      DesignRecyclerView recyclerViewMigrateDescriptions,
      DesignComponentTags tagMigrateProduct,
      DesignTextView textMigrateProductInterval,
      DesignTextView textMigrateProductRemainDate,
      DesignTextView textMigrateProductTitle) {
    this.rootView = rootView;
    this.groupMigrateProductDescription = groupMigrateProductDescription;
    this.guideLineMigrationProductStart = guideLineMigrationProductStart;
    this.imageMigrateProductDivider = imageMigrateProductDivider;
    this.recyclerViewMigrateDescriptions = recyclerViewMigrateDescriptions;
    this.tagMigrateProduct = tagMigrateProduct;
    this.textMigrateProductInterval = textMigrateProductInterval;
    this.textMigrateProductRemainDate = textMigrateProductRemainDate;
    this.textMigrateProductTitle = textMigrateProductTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views have nowhere to go without
   * one.
   */
  public static LayoutMigrationProductViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Fails early with the message parent, before the inflater is touched, when no parent is
    // given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated children to parent;
    // its return value is dropped because bind searches parent directly.
    inflater.inflate(R.layout.layout_migration_product_view, parent);
    // The parent is the root of the binding, so getRoot later returns the same object that was
    // passed in here.
    return bind(parent);
  }

  public static LayoutMigrationProductViewBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the first missing
    // view. The constraint helpers are required like any other view, so a layout without
    // group_migrate_product_description fails on that id first.
    missingId: {
      id = R.id.group_migrate_product_description;
      Group groupMigrateProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupMigrateProductDescription == null) {
        break missingId;
      }

      id = R.id.guide_line_migration_product_start;
      Guideline guideLineMigrationProductStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMigrationProductStart == null) {
        break missingId;
      }

      id = R.id.image_migrate_product_divider;
      DesignImageView imageMigrateProductDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageMigrateProductDivider == null) {
        break missingId;
      }

      id = R.id.recycler_view_migrate_descriptions;
      DesignRecyclerView recyclerViewMigrateDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMigrateDescriptions == null) {
        break missingId;
      }

      id = R.id.tag_migrate_product;
      DesignComponentTags tagMigrateProduct = ViewBindings.findChildViewById(rootView, id);
      if (tagMigrateProduct == null) {
        break missingId;
      }

      id = R.id.text_migrate_product_interval;
      DesignTextView textMigrateProductInterval = ViewBindings.findChildViewById(rootView, id);
      if (textMigrateProductInterval == null) {
        break missingId;
      }

      id = R.id.text_migrate_product_remain_date;
      DesignTextView textMigrateProductRemainDate = ViewBindings.findChildViewById(rootView, id);
      if (textMigrateProductRemainDate == null) {
        break missingId;
      }

      id = R.id.text_migrate_product_title;
      DesignTextView textMigrateProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMigrateProductTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new LayoutMigrationProductViewBinding(rootView, groupMigrateProductDescription,
          guideLineMigrationProductStart, imageMigrateProductDivider,
          recyclerViewMigrateDescriptions, tagMigrateProduct, textMigrateProductInterval,
          textMigrateProductRemainDate, textMigrateProductTitle);
    }
    // Looks up the resource name of the failing id for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
