/*
 * Holds typed references to the views of the fragment_add_update layout so calling code can reach
 * them without repeated lookups. The inflate overloads load that layout and pass its root to bind,
 * which is also the entry point for a view tree that already exists. bind looks up each required
 * child by id and then calls the private constructor. Because only bind creates instances, and it
 * stops at the first absent view, every public field of a returned object is non-null. The root
 * must be a ScrollView, and getRoot returns it.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.sistem.swiftalarm.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same object passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addBtCancel;

  @NonNull
  public final Button addBtColor;

  @NonNull
  public final ImageView addBtDate;

  @NonNull
  public final MaterialButton addBtDelete;

  @NonNull
  public final ImageView addBtRepeatMinus;

  @NonNull
  public final ImageView addBtRepeatPlus;

  @NonNull
  public final MaterialButton addBtSave;

  @NonNull
  public final ImageView addBtTime;

  /**
   * Each of the seven Chip fields below is looked up by its own id, so code can read or set any
   * chip directly without walking this group.
   */
  @NonNull
  public final ChipGroup addCgWeek;

  @NonNull
  public final ConstraintLayout addClData;

  @NonNull
  public final ConstraintLayout addClForm;

  @NonNull
  public final ConstraintLayout addClMain;

  @NonNull
  public final Chip addCpFri;

  @NonNull
  public final Chip addCpMon;

  @NonNull
  public final Chip addCpSat;

  @NonNull
  public final Chip addCpSun;

  @NonNull
  public final Chip addCpTue;

  @NonNull
  public final Chip addCpTur;

  @NonNull
  public final Chip addCpWed;

  @NonNull
  public final CardView addCvDate;

  @NonNull
  public final CardView addCvTime;

  /**
   * Typed as TextView, not EditText, so callers get only TextView methods without a cast; the same
   * holds for addEtTime.
   */
  @NonNull
  public final TextView addEtDate;

  @NonNull
  public final TextView addEtTime;

  @NonNull
  public final EditText addEtTitle;

  @NonNull
  public final TextView addLbColor;

  @NonNull
  public final TextView addLbDate;

  @NonNull
  public final TextView addLbHour;

  @NonNull
  public final TextView addLbRepeat1;

  @NonNull
  public final TextView addLbRepeat2;

  /**
   * The only label typed as MaterialTextView; the other labels are plain TextView.
   */
  @NonNull
  public final MaterialTextView addLbTitle;

  @NonNull
  public final TextView addLbType;

  @NonNull
  public final TextView addLbWeek;

  @NonNull
  public final LinearLayout addLlButtons;

  /**
   * Typed as EditText, so its content comes back as text and any number must be parsed by the
   * caller.
   */
  @NonNull
  public final EditText addNpRepeat;

  @NonNull
  public final Spinner addSpinner;

  /**
   * Private so that bind is the only path to an instance; it stores each argument without checks,
   * relying on bind to have rejected nulls.
   */
  private FragmentAddUpdateBinding(@NonNull ScrollView rootView, @NonNull MaterialButton addBtCancel,
      @NonNull Button addBtColor, @NonNull ImageView addBtDate, @NonNull MaterialButton addBtDelete,
      @NonNull ImageView addBtRepeatMinus, @NonNull ImageView addBtRepeatPlus,
      @NonNull MaterialButton addBtSave, @NonNull ImageView addBtTime, @NonNull ChipGroup addCgWeek,
      @NonNull ConstraintLayout addClData, @NonNull ConstraintLayout addClForm,
      @NonNull ConstraintLayout addClMain, @NonNull Chip addCpFri, @NonNull Chip addCpMon,
      @NonNull Chip addCpSat, @NonNull Chip addCpSun, @NonNull Chip addCpTue, @NonNull Chip addCpTur,
      @NonNull Chip addCpWed, @NonNull CardView addCvDate, @NonNull CardView addCvTime,
      @NonNull TextView addEtDate, @NonNull TextView addEtTime, @NonNull EditText addEtTitle,
      @NonNull TextView addLbColor, @NonNull TextView addLbDate, @NonNull TextView addLbHour,
      @NonNull TextView addLbRepeat1, @NonNull TextView addLbRepeat2,
      @NonNull MaterialTextView addLbTitle, @NonNull TextView addLbType, @NonNull TextView addLbWeek,
      @NonNull LinearLayout addLlButtons, @NonNull EditText addNpRepeat, @NonNull Spinner addSpinner) {
    this.rootView = rootView;
    this.addBtCancel = addBtCancel;
    this.addBtColor = addBtColor;
    this.addBtDate = addBtDate;
    this.addBtDelete = addBtDelete;
    this.addBtRepeatMinus = addBtRepeatMinus;
    this.addBtRepeatPlus = addBtRepeatPlus;
    this.addBtSave = addBtSave;
    this.addBtTime = addBtTime;
    this.addCgWeek = addCgWeek;
    this.addClData = addClData;
    this.addClForm = addClForm;
    this.addClMain = addClMain;
    this.addCpFri = addCpFri;
    this.addCpMon = addCpMon;
    this.addCpSat = addCpSat;
    this.addCpSun = addCpSun;
    this.addCpTue = addCpTue;
    this.addCpTur = addCpTur;
    this.addCpWed = addCpWed;
    this.addCvDate = addCvDate;
    this.addCvTime = addCvTime;
    this.addEtDate = addEtDate;
    this.addEtTime = addEtTime;
    this.addEtTitle = addEtTitle;
    this.addLbColor = addLbColor;
    this.addLbDate = addLbDate;
    this.addLbHour = addLbHour;
    this.addLbRepeat1 = addLbRepeat1;
    this.addLbRepeat2 = addLbRepeat2;
    this.addLbTitle = addLbTitle;
    this.addLbType = addLbType;
    this.addLbWeek = addLbWeek;
    this.addLlButtons = addLlButtons;
    this.addNpRepeat = addNpRepeat;
    this.addSpinner = addSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot apply layout params from a parent to the root, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentAddUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false. A non-null parent still lets the root's layout params be
    // generated. Attaching by hand below means bind gets the layout root, not the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_add_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before every lookup so that, after any break, it names exactly the view that
    // was not found. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.add_bt_cancel;
      // The result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException here rather than with the missing-view error below.
      MaterialButton addBtCancel = ViewBindings.findChildViewById(rootView, id);
      if (addBtCancel == null) {
        break missingId;
      }

      id = R.id.add_bt_color;
      Button addBtColor = ViewBindings.findChildViewById(rootView, id);
      if (addBtColor == null) {
        break missingId;
      }

      id = R.id.add_bt_date;
      ImageView addBtDate = ViewBindings.findChildViewById(rootView, id);
      if (addBtDate == null) {
        break missingId;
      }

      id = R.id.add_bt_delete;
      MaterialButton addBtDelete = ViewBindings.findChildViewById(rootView, id);
      if (addBtDelete == null) {
        break missingId;
      }

      id = R.id.add_bt_repeat_minus;
      ImageView addBtRepeatMinus = ViewBindings.findChildViewById(rootView, id);
      if (addBtRepeatMinus == null) {
        break missingId;
      }

      id = R.id.add_bt_repeat_plus;
      ImageView addBtRepeatPlus = ViewBindings.findChildViewById(rootView, id);
      if (addBtRepeatPlus == null) {
        break missingId;
      }

      id = R.id.add_bt_save;
      MaterialButton addBtSave = ViewBindings.findChildViewById(rootView, id);
      if (addBtSave == null) {
        break missingId;
      }

      id = R.id.add_bt_time;
      ImageView addBtTime = ViewBindings.findChildViewById(rootView, id);
      if (addBtTime == null) {
        break missingId;
      }

      id = R.id.add_cg_week;
      ChipGroup addCgWeek = ViewBindings.findChildViewById(rootView, id);
      if (addCgWeek == null) {
        break missingId;
      }

      id = R.id.add_cl_data;
      ConstraintLayout addClData = ViewBindings.findChildViewById(rootView, id);
      if (addClData == null) {
        break missingId;
      }

      id = R.id.add_cl_form;
      ConstraintLayout addClForm = ViewBindings.findChildViewById(rootView, id);
      if (addClForm == null) {
        break missingId;
      }

      id = R.id.add_cl_main;
      ConstraintLayout addClMain = ViewBindings.findChildViewById(rootView, id);
      if (addClMain == null) {
        break missingId;
      }

      // Chips are looked up in alphabetical order of their ids, not weekday order; this only
      // affects which id is reported when several are missing.
      id = R.id.add_cp_fri;
      Chip addCpFri = ViewBindings.findChildViewById(rootView, id);
      if (addCpFri == null) {
        break missingId;
      }

      id = R.id.add_cp_mon;
      Chip addCpMon = ViewBindings.findChildViewById(rootView, id);
      if (addCpMon == null) {
        break missingId;
      }

      id = R.id.add_cp_sat;
      Chip addCpSat = ViewBindings.findChildViewById(rootView, id);
      if (addCpSat == null) {
        break missingId;
      }

      id = R.id.add_cp_sun;
      Chip addCpSun = ViewBindings.findChildViewById(rootView, id);
      if (addCpSun == null) {
        break missingId;
      }

      id = R.id.add_cp_tue;
      Chip addCpTue = ViewBindings.findChildViewById(rootView, id);
      if (addCpTue == null) {
        break missingId;
      }

      id = R.id.add_cp_tur;
      Chip addCpTur = ViewBindings.findChildViewById(rootView, id);
      if (addCpTur == null) {
        break missingId;
      }

      id = R.id.add_cp_wed;
      Chip addCpWed = ViewBindings.findChildViewById(rootView, id);
      if (addCpWed == null) {
        break missingId;
      }

      id = R.id.add_cv_date;
      CardView addCvDate = ViewBindings.findChildViewById(rootView, id);
      if (addCvDate == null) {
        break missingId;
      }

      id = R.id.add_cv_time;
      CardView addCvTime = ViewBindings.findChildViewById(rootView, id);
      if (addCvTime == null) {
        break missingId;
      }

      id = R.id.add_et_date;
      TextView addEtDate = ViewBindings.findChildViewById(rootView, id);
      if (addEtDate == null) {
        break missingId;
      }

      id = R.id.add_et_time;
      TextView addEtTime = ViewBindings.findChildViewById(rootView, id);
      if (addEtTime == null) {
        break missingId;
      }

      id = R.id.add_et_title;
      EditText addEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEtTitle == null) {
        break missingId;
      }

      id = R.id.add_lb_color;
      TextView addLbColor = ViewBindings.findChildViewById(rootView, id);
      if (addLbColor == null) {
        break missingId;
      }

      id = R.id.add_lb_date;
      TextView addLbDate = ViewBindings.findChildViewById(rootView, id);
      if (addLbDate == null) {
        break missingId;
      }

      id = R.id.add_lb_hour;
      TextView addLbHour = ViewBindings.findChildViewById(rootView, id);
      if (addLbHour == null) {
        break missingId;
      }

      id = R.id.add_lb_repeat_1;
      TextView addLbRepeat1 = ViewBindings.findChildViewById(rootView, id);
      if (addLbRepeat1 == null) {
        break missingId;
      }

      id = R.id.add_lb_repeat_2;
      TextView addLbRepeat2 = ViewBindings.findChildViewById(rootView, id);
      if (addLbRepeat2 == null) {
        break missingId;
      }

      id = R.id.add_lb_title;
      MaterialTextView addLbTitle = ViewBindings.findChildViewById(rootView, id);
      if (addLbTitle == null) {
        break missingId;
      }

      id = R.id.add_lb_type;
      TextView addLbType = ViewBindings.findChildViewById(rootView, id);
      if (addLbType == null) {
        break missingId;
      }

      id = R.id.add_lb_week;
      TextView addLbWeek = ViewBindings.findChildViewById(rootView, id);
      if (addLbWeek == null) {
        break missingId;
      }

      id = R.id.add_ll_buttons;
      LinearLayout addLlButtons = ViewBindings.findChildViewById(rootView, id);
      if (addLlButtons == null) {
        break missingId;
      }

      id = R.id.add_np_repeat;
      EditText addNpRepeat = ViewBindings.findChildViewById(rootView, id);
      if (addNpRepeat == null) {
        break missingId;
      }

      id = R.id.add_spinner;
      Spinner addSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ScrollView comes after all child
      // lookups and throws ClassCastException if bind was given a root of another type.
      return new FragmentAddUpdateBinding((ScrollView) rootView, addBtCancel, addBtColor, addBtDate,
          addBtDelete, addBtRepeatMinus, addBtRepeatPlus, addBtSave, addBtTime, addCgWeek,
          addClData, addClForm, addClMain, addCpFri, addCpMon, addCpSat, addCpSun, addCpTue,
          addCpTur, addCpWed, addCvDate, addCvTime, addEtDate, addEtTime, addEtTitle, addLbColor,
          addLbDate, addLbHour, addLbRepeat1, addLbRepeat2, addLbTitle, addLbType, addLbWeek,
          addLlButtons, addNpRepeat, addSpinner);
    }
    // getResourceName turns the int id into its full "package:type/entry" name. For example, a
    // missing add_bt_date gives a message ending in "id/add_bt_date". It can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing null is dereferenced; the
    // message carries the name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
