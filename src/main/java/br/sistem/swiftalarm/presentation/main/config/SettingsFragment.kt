/*
 * Shows the app's settings screen, loads stored preferences into its controls and saves each
 * change back to prefs. onCreateView inflates the binding and calls init. init gives the dark-mode
 * view model its stored value, observes it, and then calls setListeners. setListeners fills the
 * spinners and applies the stored values in confDefault before it attaches any listener. The
 * ringtone row opens a single-choice dialog that previews each tapped ringtone through one
 * MediaPlayer. The title that is finally chosen is stored in prefs.alarm.
 */
package br.sistem.swiftalarm.presentation.main.config

import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.config.Configuration
import br.sistem.swiftalarm.databinding.FragmentSettingsBinding
import br.sistem.swiftalarm.presentation.genericviewmodel.DarkModeSwitchViewModel
import br.sistem.swiftalarm.prefs
import br.sistem.swiftalarm.utils.RingtonesManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment() {
    /**
     * The Koin viewModel() delegate supplies this view model. Its darkMode LiveData drives the
     * switch and its description through setObservers.
     */
    private val switchViewModel: DarkModeSwitchViewModel by viewModel()

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        // Seeds the view model from the stored preference before the observer is registered, so
        // the first emitted value matches what was saved.
        switchViewModel.setDarkMode(prefs.darkMode)
        setObservers()
        setListeners()
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner ties the observer to this view, so it stops when the
        // view is destroyed and never touches a stale binding.
        switchViewModel.darkMode.observe(viewLifecycleOwner) {
            binding.setDarkModeSwitch.isChecked = it

            if (it) {
                binding.setDarkModeDesc.text = getString(R.string.set_dark_mode_desc_true)

            } else {
                binding.setDarkModeDesc.text = getString(R.string.set_dark_mode_desc_false)

            }
        }
    }

    private fun setListeners() {
        setSpinners()
        // The order matters: adapters must exist before confDefault picks positions, and
        // confDefault runs before the listeners below, so its initial isChecked assignment on the
        // hour switch does not write is24 back.
        confDefault()

        binding.setHourSwitch.setOnCheckedChangeListener { _, isChecked ->

            prefs.is24 = isChecked

            if (isChecked) {
                binding.setHourDesc.text = getString(R.string.set_hour_desc_true)

            } else {
                binding.setHourDesc.text = getString(R.string.set_hour_desc_false)

            }
        }

        // A click listener fires only on user taps, not on programmatic isChecked changes. The
        // observer's updates to the switch therefore do not loop back into setDarkMode.
        binding.setDarkModeSwitch.setOnClickListener {
            switchViewModel.setDarkMode(binding.setDarkModeSwitch.isChecked)
        }

        binding.setDataSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The positions follow the order of R.array.set_date_title: 0 is DMY, 1 is MDY, 2
                // is YDM and 3 is YMD. confDefault applies the reverse mapping.
                when (position) {
                    0 -> {
                        prefs.calendar = Configuration.CalendarType.DMY.value
                        binding.setDataDesc.text = getString(R.string.set_date_desc_dmy)
                    }
                    1 -> {
                        prefs.calendar = Configuration.CalendarType.MDY.value
                        binding.setDataDesc.text = getString(R.string.set_date_desc_mdy)
                    }
                    2 -> {
                        prefs.calendar = Configuration.CalendarType.YDM.value
                        binding.setDataDesc.text = getString(R.string.set_date_desc_ydm)
                    }
                    3 -> {
                        prefs.calendar = Configuration.CalendarType.YMD.value
                        binding.setDataDesc.text = getString(R.string.set_date_desc_ymd)
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        binding.setNapSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Maps each position to the snooze length in minutes. For example, position 3
                // stores 20 and shows "20 " followed by the set_nap_desc text. The positions must
                // stay in step with the order of R.array.set_nap_titles and the table in
                // confDefault.
                when (position) {
                    0 -> {
                        prefs.nap = 5
                        binding.setNapDesc.text = "5 ${getString(R.string.set_nap_desc)}"
                    }
                    1 -> {
                        prefs.nap = 10
                        binding.setNapDesc.text = "10 ${getString(R.string.set_nap_desc)}"
                    }
                    2 -> {
                        prefs.nap = 15
                        binding.setNapDesc.text = "15 ${getString(R.string.set_nap_desc)}"
                    }
                    3 -> {
                        prefs.nap = 20
                        binding.setNapDesc.text = "20 ${getString(R.string.set_nap_desc)}"
                    }
                    4 -> {
                        prefs.nap = 30
                        binding.setNapDesc.text = "30 ${getString(R.string.set_nap_desc)}"
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }


        binding.setRingtonesLayout.setOnClickListener {
            val ringtonesManager = RingtonesManager(requireActivity())

            // The map goes from a ringtone title to its URI. The titles fill the dialog's list,
            // and the selected title is used to look up the URI to preview.
            val mediaMap = ringtonesManager.listRingtones()
            val mediaTitles = mediaMap.keys.toTypedArray()

            // One player is shared by every preview in this dialog, and released when it closes.
            val mediaPlayer = MediaPlayer()

            // The first item shows as selected until another one is tapped.
            var titleSelected = mediaTitles.firstOrNull() ?: ""

            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.ThemeOverlay_App_MaterialAlertDialog
            ).setTitle(getString(R.string.set_ringtones_title))
                .setNeutralButton(
                    getString(R.string.add_remove_cancel)
                ) { _: DialogInterface, _: Int ->
                    if (mediaPlayer.isPlaying) {
                        // Stopping and resetting is done only while a preview is still playing.
                        // The dismiss listener then releases the player in every case.
                        mediaPlayer.stop()
                        mediaPlayer.reset()
                    }
                }
                .setPositiveButton(
                    getString(R.string.all_ok)
                ) { _: DialogInterface, _: Int ->
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                        mediaPlayer.reset()
                    }

                    // Only the title is saved, not the URI. confDefault shows this same string
                    // when the screen reopens. With no ringtones the title stays empty, and an
                    // empty string is stored.
                    prefs.alarm = titleSelected
                    binding.setRingtonesDesc.text = titleSelected
                }.setSingleChoiceItems(mediaTitles, 0) { _, pos ->
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                    }
                    // Resetting returns the player to idle, also after a preview that has finished,
                    // because a new data source can only be set from that state.
                    mediaPlayer.reset()

                    titleSelected = mediaTitles[pos].toString()

                    val uri = mediaMap[titleSelected]

                    try {
                        // When the title has no URI, no data source is set. prepare then throws,
                        // because the player is still idle, and the catch ignores it, so nothing
                        // plays.
                        if (uri != null) {
                            mediaPlayer.setDataSource(requireContext(), uri)
                        }

                        mediaPlayer.apply {
                            setAudioStreamType(AudioManager.STREAM_MUSIC)
                            isLooping = false
                            // prepare is the synchronous form, so start can follow right away.
                            prepare()
                            start()
                        }

                    } catch (_: Exception) {
                    }
                }.setOnDismissListener { mediaPlayer.release() }
                .show()

        }
    }

    /**
     * Both spinners use the same item and dropdown layouts. Only their string arrays differ.
     */
    private fun setSpinners() {
        val adapterDate = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.set_date_title,
            R.layout.spinner_item
        )
        adapterDate.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.setDataSpinner.adapter = adapterDate

        val adapterNap = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.set_nap_titles,
            R.layout.spinner_item
        )
        adapterNap.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.setNapSpinner.adapter = adapterNap
    }

    private fun confDefault() {
        // The switch is read back from the view model rather than from prefs. The text update
        // below follows the value that was actually applied.
        binding.setDarkModeSwitch.isChecked = switchViewModel.getDarkMode()

        if (binding.setDarkModeSwitch.isChecked) {
            binding.setDarkModeDesc.text = getString(R.string.set_dark_mode_desc_true)

        } else {
            binding.setDarkModeDesc.text = getString(R.string.set_dark_mode_desc_false)

        }

        binding.setHourSwitch.isChecked = prefs.is24

        if (binding.setHourSwitch.isChecked) {
            binding.setHourDesc.text = getString(R.string.set_hour_desc_true)

        } else {
            binding.setHourDesc.text = getString(R.string.set_hour_desc_false)

        }

        // Turns the stored calendar value into a spinner position. An unrecognized value shows
        // position 1 (MDY) but does not change the stored value here.
        val sequenceDate = when (prefs.calendar) {
            Configuration.CalendarType.DMY.value -> {
                0
            }
            Configuration.CalendarType.MDY.value -> {
                1
            }
            Configuration.CalendarType.YDM.value -> {
                2
            }
            Configuration.CalendarType.YMD.value -> {
                3
            }
            else -> {
                1
            }
        }

        binding.setDataSpinner.setSelection(sequenceDate)

        // prefs.nap is a Long, hence the 5L-style cases. Any stored length outside 5, 10, 15, 20
        // or 30 selects position 0, which is 5 minutes.
        val sequenceNap = when (prefs.nap) {
            5L -> {
                0
            }
            10L -> {
                1
            }
            15L -> {
                2
            }
            20L -> {
                3
            }
            30L -> {
                4
            }
            else -> {
                0
            }
        }

        binding.setNapSpinner.setSelection(sequenceNap)

        // Shows the stored title exactly as it was saved by the dialog's OK button.
        binding.setRingtonesDesc.text = prefs.alarm
    }

}
