/*
 * Binds the fragment_home layout. inflate loads it, and bind looks up, in order, a calendar view,
 * an app bar with month and year texts, a list, a button and an included legend. A failed lookup
 * stops at the first absent id and throws with its resource name. Success yields an object rooted
 * at a ScrollView whose fields are all non-null.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.sistem.swiftalarm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppBarLayout exOneAppBarLayout;

  @NonNull
  public final MaterialTextView exOneMonthText;

  @NonNull
  public final MaterialTextView exOneYearText;

  @NonNull
  public final RecyclerView homeCalendarList;

  @NonNull
  public final MaterialButton homeListButton;

  /**
   * Held as a nested binding rather than a View, so the legend's own children are reached through
   * it.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull CalendarView calendarView,
      @NonNull AppBarLayout exOneAppBarLayout, @NonNull MaterialTextView exOneMonthText,
      @NonNull MaterialTextView exOneYearText, @NonNull RecyclerView homeCalendarList,
      @NonNull MaterialButton homeListButton, @NonNull CalendarDayLegendBinding legendLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.exOneAppBarLayout = exOneAppBarLayout;
    this.exOneMonthText = exOneMonthText;
    this.exOneYearText = exOneYearText;
    this.homeCalendarList = homeCalendarList;
    this.homeListButton = homeListButton;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so bind receives the layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.exOneAppBarLayout;
      AppBarLayout exOneAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (exOneAppBarLayout == null) {
        break missingId;
      }

      id = R.id.exOneMonthText;
      MaterialTextView exOneMonthText = ViewBindings.findChildViewById(rootView, id);
      if (exOneMonthText == null) {
        break missingId;
      }

      id = R.id.exOneYearText;
      MaterialTextView exOneYearText = ViewBindings.findChildViewById(rootView, id);
      if (exOneYearText == null) {
        break missingId;
      }

      id = R.id.home_calendarList;
      RecyclerView homeCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (homeCalendarList == null) {
        break missingId;
      }

      id = R.id.home_list_button;
      MaterialButton homeListButton = ViewBindings.findChildViewById(rootView, id);
      if (homeListButton == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Looked up as a plain View because the legend's own types are left to
      // CalendarDayLegendBinding. This null check covers only the include's root, not its
      // children.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Runs only after the include's root is found; whatever CalendarDayLegendBinding.bind checks
      // happens before this binding is built.
      CalendarDayLegendBinding binding_legendLayout = CalendarDayLegendBinding.bind(legendLayout);

      return new FragmentHomeBinding((ScrollView) rootView, calendarView, exOneAppBarLayout,
          exOneMonthText, exOneYearText, homeCalendarList, homeListButton, binding_legendLayout);
    }
    // id still holds the last id tried. For example, it is R.id.home_list_button when that button
    // is absent and the five earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
