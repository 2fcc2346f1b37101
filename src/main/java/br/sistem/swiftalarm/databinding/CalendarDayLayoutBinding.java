/*
 * Wraps the calendar_day_layout view tree, whose only named child is one text view, in a typed
 * binding. inflate builds the layout and passes its root to bind, which confirms the text view
 * exists before the private constructor stores it, so a returned binding never holds a null field.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.sistem.swiftalarm.R;

import com.google.android.material.textview.MaterialTextView;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView calendarDayText;

  private CalendarDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView calendarDayText) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the layout root, which bind
    // needs, instead of the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.calendarDayText;
      MaterialTextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though the
      // lookup has already succeeded.
      return new CalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
