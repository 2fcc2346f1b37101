/*
 * Wraps an inflated calendar_day_legend layout, holding its root LinearLayout and seven text views
 * found by id. inflate always inflates unattached and adds the root to the parent itself when
 * asked, then hands off to bind. bind looks up each text view in turn and builds the binding only
 * when all seven are present. The first absent id stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.sistem.swiftalarm.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the calendar's week-day legend: seven required texts in one row.
 */
public final class CalendarDayLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView legendText1;

  @NonNull
  public final MaterialTextView legendText2;

  @NonNull
  public final MaterialTextView legendText3;

  @NonNull
  public final MaterialTextView legendText4;

  @NonNull
  public final MaterialTextView legendText5;

  @NonNull
  public final MaterialTextView legendText6;

  @NonNull
  public final MaterialTextView legendText7;

  private CalendarDayLegendBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView legendText1, @NonNull MaterialTextView legendText2,
      @NonNull MaterialTextView legendText3, @NonNull MaterialTextView legendText4,
      @NonNull MaterialTextView legendText5, @NonNull MaterialTextView legendText6,
      @NonNull MaterialTextView legendText7) {
    this.rootView = rootView;
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the inflated layout
    // itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.calendar_day_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id set.
    int id;
    // Each step sets id before searching, so break leaves id holding the first view not found. For
    // example, if legendText1 to legendText3 exist but legendText4 does not, the error names
    // legendText4 and the later ids are never searched.
    missingId: {
      id = R.id.legendText1;
      // findChildViewById returns null when no child of the root has this id, which triggers the
      // break.
      MaterialTextView legendText1 = ViewBindings.findChildViewById(rootView, id);
      if (legendText1 == null) {
        break missingId;
      }

      id = R.id.legendText2;
      MaterialTextView legendText2 = ViewBindings.findChildViewById(rootView, id);
      if (legendText2 == null) {
        break missingId;
      }

      id = R.id.legendText3;
      MaterialTextView legendText3 = ViewBindings.findChildViewById(rootView, id);
      if (legendText3 == null) {
        break missingId;
      }

      id = R.id.legendText4;
      MaterialTextView legendText4 = ViewBindings.findChildViewById(rootView, id);
      if (legendText4 == null) {
        break missingId;
      }

      id = R.id.legendText5;
      MaterialTextView legendText5 = ViewBindings.findChildViewById(rootView, id);
      if (legendText5 == null) {
        break missingId;
      }

      id = R.id.legendText6;
      MaterialTextView legendText6 = ViewBindings.findChildViewById(rootView, id);
      if (legendText6 == null) {
        break missingId;
      }

      id = R.id.legendText7;
      MaterialTextView legendText7 = ViewBindings.findChildViewById(rootView, id);
      if (legendText7 == null) {
        break missingId;
      }

      // The cast runs only after all seven views are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new CalendarDayLegendBinding((LinearLayout) rootView, legendText1, legendText2,
          legendText3, legendText4, legendText5, legendText6, legendText7);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
