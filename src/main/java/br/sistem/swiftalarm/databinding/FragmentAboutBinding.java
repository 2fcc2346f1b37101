/*
 * Collects the seven text views of the fragment_about layout, held in a scroll view root, into one
 * typed object. inflate creates the layout and passes its root to bind. bind finds each view by
 * id, stops at the first one absent and reports it by resource name. All fields are final and set
 * only by the private constructor, so a returned binding has every view present.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.sistem.swiftalarm.R;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutCredits;

  @NonNull
  public final TextView aboutEmail;

  @NonNull
  public final TextView aboutText1;

  @NonNull
  public final TextView aboutText2;

  /**
   * Typed as MaterialTextView, unlike most of its siblings, so the view behind about_text3 must be
   * of that class.
   */
  @NonNull
  public final MaterialTextView aboutText3;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final MaterialTextView aboutTitle2;

  private FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutCredits,
      @NonNull TextView aboutEmail, @NonNull TextView aboutText1, @NonNull TextView aboutText2,
      @NonNull MaterialTextView aboutText3, @NonNull TextView aboutTitle,
      @NonNull MaterialTextView aboutTitle2) {
    this.rootView = rootView;
    this.aboutCredits = aboutCredits;
    this.aboutEmail = aboutEmail;
    this.aboutText1 = aboutText1;
    this.aboutText2 = aboutText2;
    this.aboutText3 = aboutText3;
    this.aboutTitle = aboutTitle;
    this.aboutTitle2 = aboutTitle2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params suited to that parent
   * while leaving it detached; passing true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.about_credits;
      TextView aboutCredits = ViewBindings.findChildViewById(rootView, id);
      if (aboutCredits == null) {
        break missingId;
      }

      id = R.id.about_email;
      TextView aboutEmail = ViewBindings.findChildViewById(rootView, id);
      if (aboutEmail == null) {
        break missingId;
      }

      id = R.id.about_text1;
      TextView aboutText1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText1 == null) {
        break missingId;
      }

      id = R.id.about_text2;
      TextView aboutText2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText2 == null) {
        break missingId;
      }

      id = R.id.about_text3;
      // findChildViewById returns the requested type through an unchecked generic cast, so a view
      // under this id that is not a MaterialTextView throws ClassCastException at this assignment
      // instead of being reported as missing.
      MaterialTextView aboutText3 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText3 == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.about_title2;
      MaterialTextView aboutTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the ScrollView cast fails if the layout
      // root has another type.
      return new FragmentAboutBinding((ScrollView) rootView, aboutCredits, aboutEmail, aboutText1,
          aboutText2, aboutText3, aboutTitle, aboutTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
