/*
 * Maps a layout id and a root view to the binding for fragment_main, and maps a root tag back to
 * that layout id. getDataBinder checks the layout id first and then the view's tag, using the same
 * constant that getLayoutId recognises, so the two lookups agree. Multi-root layouts and BR id
 * names have no mapping here and return null.
 */
package br.sistem.swiftalarm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.sistem.swiftalarm.databinding.FragmentMainBindingImpl;

/**
 * The app's data-binding mapper: fragment_main is its only data-binding layout, and it has no
 * variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_FRAGMENT_MAIN = "layout/fragment_main_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout gives null, not an error.
    if (layoutId != R.layout.fragment_main) {
      return null;
    }
    Object tag = view.getTag();
    // Calling equals on the constant means a view with no tag throws this exception rather than a
    // NullPointerException.
    if (!TAG_FRAGMENT_MAIN.equals(tag)) {
      throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
    }
    return new FragmentMainBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0, which stands for no layout.
    return TAG_FRAGMENT_MAIN.equals(tag) ? R.layout.fragment_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
