/*
 * Holds typed references to the views of the activity_alarm layout so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and hand its root to bind, and bind
 * can also be called directly on a hierarchy inflated elsewhere. bind looks up the six required
 * child views by id in a fixed order and fails on the first one absent. The fields are final and
 * set only by the private constructor, so a binding either has every view or is never created.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.sistem.swiftalarm.R;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewAlarm;

  @NonNull
  public final TextView wakHour;

  @NonNull
  public final LinearLayout wakLinear;

  @NonNull
  public final MaterialButton wakNap;

  @NonNull
  public final TextView wakTitle;

  @NonNull
  public final ImageButton wakWake;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewAlarm,
      @NonNull TextView wakHour, @NonNull LinearLayout wakLinear, @NonNull MaterialButton wakNap,
      @NonNull TextView wakTitle, @NonNull ImageButton wakWake) {
    this.rootView = rootView;
    this.adViewAlarm = adViewAlarm;
    this.wakHour = wakHour;
    this.wakLinear = wakLinear;
    this.wakNap = wakNap;
    this.wakTitle = wakTitle;
    this.wakWake = wakWake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself instead of
    // the parent, which is what bind needs; a non-null parent is still used to build the root's
    // layout params. Attaching is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.adView_alarm;
      AdView adViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (adViewAlarm == null) {
        break missingId;
      }

      id = R.id.wak_hour;
      TextView wakHour = ViewBindings.findChildViewById(rootView, id);
      if (wakHour == null) {
        break missingId;
      }

      id = R.id.wak_linear;
      LinearLayout wakLinear = ViewBindings.findChildViewById(rootView, id);
      if (wakLinear == null) {
        break missingId;
      }

      id = R.id.wak_nap;
      MaterialButton wakNap = ViewBindings.findChildViewById(rootView, id);
      if (wakNap == null) {
        break missingId;
      }

      id = R.id.wak_title;
      TextView wakTitle = ViewBindings.findChildViewById(rootView, id);
      if (wakTitle == null) {
        break missingId;
      }

      id = R.id.wak_wake;
      ImageButton wakWake = ViewBindings.findChildViewById(rootView, id);
      if (wakWake == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityAlarmBinding((ConstraintLayout) rootView, adViewAlarm, wakHour, wakLinear,
          wakNap, wakTitle, wakWake);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the message
    // names the first absent view in lookup order; with both wak_hour and wak_nap missing, only
    // wak_hour is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
