/*
 * Binds the fragment_list layout, whose ScrollView root holds one RecyclerView and two TextViews.
 * inflate creates the view tree and passes its root to bind. bind resolves the three views by id
 * in order, then either builds the binding or throws naming the first id it could not find.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.sistem.swiftalarm.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView listCalendarList;

  @NonNull
  public final TextView listTextNull1;

  @NonNull
  public final TextView listTextNull2;

  /**
   * Private: bind is the only caller, so the three views are non-null when stored.
   */
  private FragmentListBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView listCalendarList, @NonNull TextView listTextNull1,
      @NonNull TextView listTextNull2) {
    this.rootView = rootView;
    this.listCalendarList = listCalendarList;
    this.listTextNull1 = listTextNull1;
    this.listTextNull2 = listTextNull2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attaching happens afterwards when
    // requested.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, if only list_text_null_2 is missing, the first two lookups pass, id ends as
    // R.id.list_text_null_2, and the break skips the constructor.
    missingId: {
      id = R.id.list_calendarList;
      RecyclerView listCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (listCalendarList == null) {
        break missingId;
      }

      id = R.id.list_text_null_1;
      TextView listTextNull1 = ViewBindings.findChildViewById(rootView, id);
      if (listTextNull1 == null) {
        break missingId;
      }

      id = R.id.list_text_null_2;
      TextView listTextNull2 = ViewBindings.findChildViewById(rootView, id);
      if (listTextNull2 == null) {
        break missingId;
      }

      return new FragmentListBinding((ScrollView) rootView, listCalendarList, listTextNull1,
          listTextNull2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
