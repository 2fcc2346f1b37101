/*
 * Abstract data-binding base for fragment_main. It holds nine final references to the layout's
 * views, each set once by the constructor. It offers inflate, which delegates to ViewDataBinding's
 * inflateInternal with the default component. The concrete object comes from the app's mapper,
 * which checks the root tag, and callers see it through this base type.
 */
package br.sistem.swiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import br.sistem.swiftalarm.R;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Data-binding base for fragment_main: the views that FragmentMainBindingImpl maps, in the order
 * its constructor passes them.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewMain;

  @NonNull
  public final DrawerLayout mainFragment;

  @NonNull
  public final FragmentContainerView navHostFragmentContainerContent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageButton toolAdd;

  @NonNull
  public final TextView toolName;

  @NonNull
  public final SwitchMaterial toolSwNoc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolsImgNoc;

  /**
   * The first three arguments go unchanged to ViewDataBinding before any field is set; each view
   * argument is stored in the field of the same name.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewMain, DrawerLayout mainFragment,
      FragmentContainerView navHostFragmentContainerContent, NavigationView navView,
      ImageButton toolAdd, TextView toolName, SwitchMaterial toolSwNoc, Toolbar toolbar,
      ImageView toolsImgNoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewMain = adViewMain;
    this.mainFragment = mainFragment;
    this.navHostFragmentContainerContent = navHostFragmentContainerContent;
    this.navView = navView;
    this.toolAdd = toolAdd;
    this.toolName = toolName;
    this.toolSwNoc = toolSwNoc;
    this.toolbar = toolbar;
    this.toolsImgNoc = toolsImgNoc;
  }

  /**
   * The type argument fixes the result to this base class, whatever concrete binding the mapper
   * builds. getDefaultComponent supplies the component, and the app's DataBindingComponent
   * declares no members.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout root carries the tag layout/fragment_main_0, by which the mapper picks the Impl.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
