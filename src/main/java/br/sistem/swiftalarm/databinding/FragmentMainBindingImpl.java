/*
 * Connects the views of a drawer-based screen to its FragmentMainBinding superclass through the
 * data binding library. The public constructor has mapBindings fill a nine-slot array: slot 0 is
 * cast to DrawerLayout, and slots 1 to 8 come from sViewsWithIds. The private constructor casts
 * each slot to its view type for the superclass. mDirtyFlags tracks pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package br.sistem.swiftalarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.sistem.swiftalarm.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Null, so mapBindings handles no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots. The 9 passed to mapBindings is one more than the highest
        // slot, 8, which leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tool_name, 2);
        sViewsWithIds.put(R.id.tool_add, 3);
        sViewsWithIds.put(R.id.tools_img_noc, 4);
        sViewsWithIds.put(R.id.tool_sw_noc, 5);
        sViewsWithIds.put(R.id.nav_host_fragment_container_content, 6);
        sViewsWithIds.put(R.id.adView_main, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
    }

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tag after mapBindings has matched views leaves mainFragment's tag free;
        // setRootTag then marks root with this binding.
        this.mainFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; hasPendingBindings only
                // tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the object reports pending bindings even before the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
