/*
 * Holds the icon and text of the view_promotion_half_banner layout. inflate puts the layout's
 * views inside the given parent and binds that parent, so the binding's root is the caller's
 * container rather than a view created here. bind requires both icon_migrate_banner and
 * text_migrate_banner under the root and throws, naming the first one it fails to find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ViewPromotionHalfBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignImageView iconMigrateBanner;

  @NonNull
  public final DesignTextView textMigrateBanner;

  private ViewPromotionHalfBannerBinding(@NonNull View rootView,
      @NonNull DesignImageView iconMigrateBanner, @NonNull DesignTextView textMigrateBanner) {
    this.rootView = rootView;
    this.iconMigrateBanner = iconMigrateBanner;
    this.textMigrateBanner = textMigrateBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here gives a clear "parent" message, since @NonNull on the parameter is not
    // checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_promotion_half_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPromotionHalfBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon_migrate_banner is checked first, so when both views are absent the message names it
      // rather than text_migrate_banner.
      id = R.id.icon_migrate_banner;
      DesignImageView iconMigrateBanner = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMigrateBanner == null) {
        break missingId;
      }

      id = R.id.text_migrate_banner;
      DesignTextView textMigrateBanner = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMigrateBanner == null) {
        break missingId;
      }

      return new ViewPromotionHalfBannerBinding(rootView, iconMigrateBanner, textMigrateBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
