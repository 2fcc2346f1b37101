/*
 * Runs the main screen, which holds a drawer with a toolbar toggle, a child fragment container, a
 * dark-mode switch and a banner ad. onCreateView inflates the binding and calls init. init must
 * call openToolbar before setListeners, because the back handler and replaceFragment both use
 * drawer. Drawer items, toolbar buttons and the back press all go through replaceFragment to swap
 * the child fragment. The dark-mode state flows through DarkModeSwitchViewModel, and ad visibility
 * depends on adHidden plus a keyboard check on each layout pass.
 */
package br.sistem.swiftalarm.presentation.main

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.databinding.FragmentMainBinding
import br.sistem.swiftalarm.presentation.genericviewmodel.DarkModeSwitchViewModel
import br.sistem.swiftalarm.presentation.main.about.AboutFragment
import br.sistem.swiftalarm.presentation.main.addUpdate.AddUpdateFragment
import br.sistem.swiftalarm.presentation.main.config.SettingsFragment
import br.sistem.swiftalarm.presentation.main.home.HomeFragment
import br.sistem.swiftalarm.presentation.main.list.ListFragment
import br.sistem.swiftalarm.prefs
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : Fragment() {

    private lateinit var binding: FragmentMainBinding
    /**
     * Assigned in openToolbar, so any use of it before init has run would throw.
     */
    private lateinit var drawer: DrawerLayout
    private val switchViewModel: DarkModeSwitchViewModel by viewModel()
    private lateinit var adView: AdView
    // Set once the banner is closed or fails to load, so the keyboard check below keeps it hidden.
    private var adHidden = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMainBinding.inflate(inflater, container, false)

        init()

        return binding.root
    }

    private fun init() {

        // Re-applies the stored preference, which sets the app night mode and fills darkMode
        // before the observer is registered.
        switchViewModel.setDarkMode(prefs.darkMode)

        setHasOptionsMenu(true)
        openToolbar()
        setObservers()
        setListeners()

    }

    private fun setObservers(){
        // Bound to viewLifecycleOwner, so the switch follows later darkMode changes only while
        // this view exists.
        switchViewModel.darkMode.observe(viewLifecycleOwner) { isDarkMode ->
            binding.toolSwNoc.isChecked = isDarkMode
        }
    }

    private fun setListeners() {

        // Registered with viewLifecycleOwner, so it is removed with the view. The order is: close
        // an open drawer, finish the activity from Home, otherwise go back to Home.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START)
                } else {
                    // Looks at whichever child fragment currently fills the container.
                    if (childFragmentManager.findFragmentById(binding.navHostFragmentContainerContent.id) is HomeFragment) {
                        requireActivity().finish()
                    } else{
                        replaceFragment(HomeFragment())
                    }
                }
            }
        })

        // ads
        adView = binding.adViewMain
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {

            override fun onAdClosed() {
                super.onAdClosed()
                adHidden = true
                binding.adViewMain.visibility = View.GONE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                adHidden = true
                binding.adViewMain.visibility = View.GONE
            }
        }

        // Syncs the switch and icon with the stored value at startup, before any click.
        binding.toolSwNoc.isChecked = switchViewModel.getDarkMode()
        setNightMode(switchViewModel.getDarkMode())
        binding.toolSwNoc.setOnClickListener {
            // isChecked already holds the toggled state when the click listener runs, so the new
            // value is saved and the icon is swapped.
            switchViewModel.setDarkMode(binding.toolSwNoc.isChecked)
            setNightMode(binding.toolSwNoc.isChecked)
        }

        binding.toolName.setOnClickListener {
            replaceFragment(HomeFragment())
        }

        binding.toolAdd.setOnClickListener {
            replaceFragment(AddUpdateFragment())
        }

        // Runs on every layout pass. A root view taller than the fragment root by more than 200dp
        // is taken as an open keyboard. At density 2.0, 200dp is 400px, so a 500px difference
        // hides the ad.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val heightDiff = binding.root.rootView.height - binding.root.height

            // requireContext would throw once the fragment is detached, so the check is skipped
            // then.
            if (isAdded) {
                // Hide the ad while the keyboard (height difference above 200dp) is open
                if (heightDiff > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, requireContext().resources.displayMetrics)) {
                    binding.adViewMain.visibility = View.GONE
                } else if (!adHidden) {
                    binding.adViewMain.visibility = View.VISIBLE
                }
            }
        }

        binding.navView.setNavigationItemSelectedListener { item ->
            item.isChecked = false
            when (item.itemId) {
                R.id.sid_add -> { // adiciona novo alarme
                    replaceFragment(AddUpdateFragment())
                }
                R.id.sid_home -> {
                    replaceFragment(HomeFragment())
                }
                R.id.sid_lista -> {
                    replaceFragment(ListFragment())
                }
                R.id.sid_settings -> { // configurações
                    replaceFragment(SettingsFragment())
                }
                R.id.sid_about -> { // sobre
                    replaceFragment(AboutFragment())
                }
            }
            true
        }
    }

    /**
     * Only swaps the toolbar icon and its description, since the theme itself is set through the
     * view model.
     */
    private fun setNightMode(value: Boolean) {
        if (value) {
            binding.toolsImgNoc.setImageResource(R.drawable.ic_moon)
            binding.toolsImgNoc.contentDescription = getString(R.string.tools_img_noc_noc)
        } else {
            binding.toolsImgNoc.contentDescription = getString(R.string.tools_img_noc_lig)
            binding.toolsImgNoc.setImageResource(R.drawable.ic_sun)
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // The drawer closes at once, while the transaction is launched on the fragment lifecycle's
        // scope, which is cancelled when the fragment is destroyed.
        drawer.closeDrawer(GravityCompat.START)
        lifecycle.coroutineScope.launch {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.nav_host_fragment_container_content, fragment)
                commit()
            }
        }
    }

    private fun openToolbar() {

        drawer = binding.mainFragment
        // The toggle ties the toolbar's navigation icon to the drawer. As a drawer listener it
        // updates on slides, and syncState matches the icon to the current open state.
        val toggle = ActionBarDrawerToggle(
            activity, drawer, binding.toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()

    }

    /** Called when the fragment is paused */
    override fun onPause() {
        // adView is set only in setListeners, so these calls are skipped if the lifecycle reaches
        // them before onCreateView has run.
        if (this::adView.isInitialized) adView.pause()
        super.onPause()
    }

    /** Called when the fragment is resumed */
    override fun onResume() {
        if (this::adView.isInitialized) adView.resume()
        super.onResume()
    }

    /** Called before the fragment is destroyed */
    override fun onDestroy() {
        if (this::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

}
