/*
 * Gives typed access to the views of data_item_layout, a card whose root is itself one of the
 * exposed views. bind takes the card from the root by cast, then finds the switch, the image and
 * three text views below it in a fixed order. The first one missing ends the search and raises an
 * exception naming it. inflate is a thin wrapper that creates the layout and routes it through the
 * same bind.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.sistem.swiftalarm.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class DataItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final MaterialCardView dataItem;

  @NonNull
  public final SwitchMaterial dataItemActive;

  @NonNull
  public final MaterialTextView dataItemDescription;

  @NonNull
  public final MaterialTextView dataItemHour;

  @NonNull
  public final ImageView dataItemImage;

  @NonNull
  public final MaterialTextView dataItemTitle;

  private DataItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dataItem, @NonNull SwitchMaterial dataItemActive,
      @NonNull MaterialTextView dataItemDescription, @NonNull MaterialTextView dataItemHour,
      @NonNull ImageView dataItemImage, @NonNull MaterialTextView dataItemTitle) {
    this.rootView = rootView;
    this.dataItem = dataItem;
    this.dataItemActive = dataItemActive;
    this.dataItemDescription = dataItemDescription;
    this.dataItemHour = dataItemHour;
    this.dataItemImage = dataItemImage;
    this.dataItemTitle = dataItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up because the child lookup only searches
      // below the root and would not find the root's own id. A root of another type throws
      // ClassCastException here, before any child is checked.
      MaterialCardView dataItem = (MaterialCardView) rootView;

      id = R.id.data_item_active;
      // From here on each lookup sets id first, so when a break leaves the block the id names
      // exactly the view that was not found.
      SwitchMaterial dataItemActive = ViewBindings.findChildViewById(rootView, id);
      if (dataItemActive == null) {
        break missingId;
      }

      id = R.id.data_item_description;
      MaterialTextView dataItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (dataItemDescription == null) {
        break missingId;
      }

      id = R.id.data_item_hour;
      MaterialTextView dataItemHour = ViewBindings.findChildViewById(rootView, id);
      if (dataItemHour == null) {
        break missingId;
      }

      id = R.id.data_item_image;
      ImageView dataItemImage = ViewBindings.findChildViewById(rootView, id);
      if (dataItemImage == null) {
        break missingId;
      }

      id = R.id.data_item_title;
      MaterialTextView dataItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataItemTitle == null) {
        break missingId;
      }

      return new DataItemLayoutBinding((MaterialCardView) rootView, dataItem, dataItemActive,
          dataItemDescription, dataItemHour, dataItemImage, dataItemTitle);
    }
    // If, say, data_item_hour is absent, the switch and description lookups have already passed,
    // the message reports data_item_hour, and the image and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
