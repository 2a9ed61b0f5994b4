/*
 * Wraps the item_migration_product_view_description layout, exposing its root and the one text
 * view found under text_migrate_product_description. inflate builds the tree and calls bind. bind
 * throws a NullPointerException naming the id if that child is missing, so any returned binding
 * has both fields set.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMigrationProductViewDescriptionBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView textMigrateProductDescription;

  private ItemMigrationProductViewDescriptionBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView textMigrateProductDescription) {
    this.rootView = rootView;
    this.textMigrateProductDescription = textMigrateProductDescription;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMigrationProductViewDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMigrationProductViewDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned for binding. The parent
    // only supplies layout params unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.item_migration_product_view_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMigrationProductViewDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean text_migrate_product_description was not found.
    // id still holds that id for the message.
    missingId: {
      id = R.id.text_migrate_product_description;
      DesignTextView textMigrateProductDescription =
          (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMigrateProductDescription == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout, or this cast throws ClassCastException.
      return new ItemMigrationProductViewDescriptionBinding((DesignConstraintLayout) rootView,
          textMigrateProductDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
