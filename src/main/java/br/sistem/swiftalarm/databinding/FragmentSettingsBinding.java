/*
 * Holds typed references to the views of the settings screen layout so callers use fields instead
 * of repeated id lookups. Both inflate overloads end in bind, which looks up twenty-two child
 * views by id in a fixed order, stops at the first one that is absent, and otherwise passes them
 * all to the private constructor. The root view must be a ScrollView, and every field is final and
 * set once, so an instance is tied to the one view tree it was bound to.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.sistem.swiftalarm.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances exist only through bind, directly or via inflate, so every field below is known to be
 * non-null once an object is returned.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The top-level view of the layout; it is kept private and exposed only through getRoot, which
   * satisfies ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The dark mode row: a container, a title, a description and a switch.
   */
  @NonNull
  public final MaterialTextView setDarkModeDesc;

  @NonNull
  public final ConstraintLayout setDarkModeLayout;

  @NonNull
  public final SwitchMaterial setDarkModeSwitch;

  @NonNull
  public final MaterialTextView setDarkModeTitle;

  /**
   * The data row pairs its title and description with a Spinner rather than a switch.
   */
  @NonNull
  public final MaterialTextView setDataDesc;

  @NonNull
  public final ConstraintLayout setDataLayout;

  @NonNull
  public final Spinner setDataSpinner;

  @NonNull
  public final MaterialTextView setDataTitle;

  /**
   * setHoraLayout is the container of the row whose title, description and switch carry the
   * setHour prefix.
   */
  @NonNull
  public final ConstraintLayout setHoraLayout;

  @NonNull
  public final MaterialTextView setHourDesc;

  @NonNull
  public final SwitchMaterial setHourSwitch;

  @NonNull
  public final MaterialTextView setHourTitle;

  /**
   * The nap row has the same shape as the data row: container, title, description and Spinner.
   */
  @NonNull
  public final MaterialTextView setNapDesc;

  @NonNull
  public final ConstraintLayout setNapLayout;

  @NonNull
  public final Spinner setNapSpinner;

  @NonNull
  public final MaterialTextView setNapTitle;

  /**
   * The ringtones row has only a container, title and description, with no switch or spinner
   * bound.
   */
  @NonNull
  public final MaterialTextView setRingtonesDesc;

  @NonNull
  public final ConstraintLayout setRingtonesLayout;

  @NonNull
  public final MaterialTextView setRingtonesTitle;

  /**
   * Three standalone headings that sit outside the per-setting containers.
   */
  @NonNull
  public final MaterialTextView setTitleDataHour;

  @NonNull
  public final MaterialTextView setTitleNap;

  @NonNull
  public final MaterialTextView setTitleOthers;

  /**
   * Only bind calls this, after confirming each argument was found, so the constructor just stores
   * references and does no checks of its own.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView setDarkModeDesc, @NonNull ConstraintLayout setDarkModeLayout,
      @NonNull SwitchMaterial setDarkModeSwitch, @NonNull MaterialTextView setDarkModeTitle,
      @NonNull MaterialTextView setDataDesc, @NonNull ConstraintLayout setDataLayout,
      @NonNull Spinner setDataSpinner, @NonNull MaterialTextView setDataTitle,
      @NonNull ConstraintLayout setHoraLayout, @NonNull MaterialTextView setHourDesc,
      @NonNull SwitchMaterial setHourSwitch, @NonNull MaterialTextView setHourTitle,
      @NonNull MaterialTextView setNapDesc, @NonNull ConstraintLayout setNapLayout,
      @NonNull Spinner setNapSpinner, @NonNull MaterialTextView setNapTitle,
      @NonNull MaterialTextView setRingtonesDesc, @NonNull ConstraintLayout setRingtonesLayout,
      @NonNull MaterialTextView setRingtonesTitle, @NonNull MaterialTextView setTitleDataHour,
      @NonNull MaterialTextView setTitleNap, @NonNull MaterialTextView setTitleOthers) {
    this.rootView = rootView;
    this.setDarkModeDesc = setDarkModeDesc;
    this.setDarkModeLayout = setDarkModeLayout;
    this.setDarkModeSwitch = setDarkModeSwitch;
    this.setDarkModeTitle = setDarkModeTitle;
    this.setDataDesc = setDataDesc;
    this.setDataLayout = setDataLayout;
    this.setDataSpinner = setDataSpinner;
    this.setDataTitle = setDataTitle;
    this.setHoraLayout = setHoraLayout;
    this.setHourDesc = setHourDesc;
    this.setHourSwitch = setHourSwitch;
    this.setHourTitle = setHourTitle;
    this.setNapDesc = setNapDesc;
    this.setNapLayout = setNapLayout;
    this.setNapSpinner = setNapSpinner;
    this.setNapTitle = setNapTitle;
    this.setRingtonesDesc = setRingtonesDesc;
    this.setRingtonesLayout = setRingtonesLayout;
    this.setRingtonesTitle = setRingtonesTitle;
    this.setTitleDataHour = setTitleDataHour;
    this.setTitleNap = setTitleNap;
    this.setTitleOthers = setTitleOthers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view yet; adding is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attaching, so the lookups see the full inflated tree either way.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout, such as one a fragment received elsewhere,
   * and fails with an exception instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id still holding the lookup that failed; falling through
    // to the return inside means every view was found.
    missingId: {
      id = R.id.set_dark_mode_desc;
      MaterialTextView setDarkModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (setDarkModeDesc == null) {
        break missingId;
      }

      id = R.id.set_dark_mode_layout;
      ConstraintLayout setDarkModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (setDarkModeLayout == null) {
        break missingId;
      }

      id = R.id.set_dark_mode_switch;
      SwitchMaterial setDarkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (setDarkModeSwitch == null) {
        break missingId;
      }

      id = R.id.set_dark_mode_title;
      MaterialTextView setDarkModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (setDarkModeTitle == null) {
        break missingId;
      }

      id = R.id.set_data_desc;
      MaterialTextView setDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (setDataDesc == null) {
        break missingId;
      }

      id = R.id.set_data_layout;
      ConstraintLayout setDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (setDataLayout == null) {
        break missingId;
      }

      id = R.id.set_data_spinner;
      Spinner setDataSpinner = ViewBindings.findChildViewById(rootView, id);
      if (setDataSpinner == null) {
        break missingId;
      }

      id = R.id.set_data_title;
      MaterialTextView setDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (setDataTitle == null) {
        break missingId;
      }

      id = R.id.set_hora_layout;
      ConstraintLayout setHoraLayout = ViewBindings.findChildViewById(rootView, id);
      if (setHoraLayout == null) {
        break missingId;
      }

      id = R.id.set_hour_desc;
      MaterialTextView setHourDesc = ViewBindings.findChildViewById(rootView, id);
      if (setHourDesc == null) {
        break missingId;
      }

      id = R.id.set_hour_switch;
      SwitchMaterial setHourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (setHourSwitch == null) {
        break missingId;
      }

      id = R.id.set_hour_title;
      MaterialTextView setHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (setHourTitle == null) {
        break missingId;
      }

      id = R.id.set_nap_desc;
      MaterialTextView setNapDesc = ViewBindings.findChildViewById(rootView, id);
      if (setNapDesc == null) {
        break missingId;
      }

      id = R.id.set_nap_layout;
      ConstraintLayout setNapLayout = ViewBindings.findChildViewById(rootView, id);
      if (setNapLayout == null) {
        break missingId;
      }

      id = R.id.set_nap_spinner;
      Spinner setNapSpinner = ViewBindings.findChildViewById(rootView, id);
      if (setNapSpinner == null) {
        break missingId;
      }

      id = R.id.set_nap_title;
      MaterialTextView setNapTitle = ViewBindings.findChildViewById(rootView, id);
      if (setNapTitle == null) {
        break missingId;
      }

      id = R.id.set_ringtones_desc;
      MaterialTextView setRingtonesDesc = ViewBindings.findChildViewById(rootView, id);
      if (setRingtonesDesc == null) {
        break missingId;
      }

      id = R.id.set_ringtones_layout;
      ConstraintLayout setRingtonesLayout = ViewBindings.findChildViewById(rootView, id);
      if (setRingtonesLayout == null) {
        break missingId;
      }

      id = R.id.set_ringtones_title;
      MaterialTextView setRingtonesTitle = ViewBindings.findChildViewById(rootView, id);
      if (setRingtonesTitle == null) {
        break missingId;
      }

      id = R.id.set_title_data_hour;
      MaterialTextView setTitleDataHour = ViewBindings.findChildViewById(rootView, id);
      if (setTitleDataHour == null) {
        break missingId;
      }

      id = R.id.set_title_nap;
      MaterialTextView setTitleNap = ViewBindings.findChildViewById(rootView, id);
      if (setTitleNap == null) {
        break missingId;
      }

      id = R.id.set_title_others;
      MaterialTextView setTitleOthers = ViewBindings.findChildViewById(rootView, id);
      if (setTitleOthers == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ScrollView fails here with a
      // ClassCastException after all children were found.
      return new FragmentSettingsBinding((ScrollView) rootView, setDarkModeDesc, setDarkModeLayout,
          setDarkModeSwitch, setDarkModeTitle, setDataDesc, setDataLayout, setDataSpinner,
          setDataTitle, setHoraLayout, setHourDesc, setHourSwitch, setHourTitle, setNapDesc,
          setNapLayout, setNapSpinner, setNapTitle, setRingtonesDesc, setRingtonesLayout,
          setRingtonesTitle, setTitleDataHour, setTitleNap, setTitleOthers);
    }
    // Turns the failed id into its resource name for the message; for example, if only the data
    // spinner is absent, seven lookups succeed and the exception names set_data_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
