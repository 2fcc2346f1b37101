package br.sistem.swiftalarm.presentation.main.addUpdate

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.config.Configuration
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.data.model.SwiftType
import br.sistem.swiftalarm.data.service.resetBroadCast
import br.sistem.swiftalarm.databinding.FragmentAddUpdateBinding
import br.sistem.swiftalarm.presentation.main.home.HomeFragment
import br.sistem.swiftalarm.prefs

import com.thebluealliance.spectrum.SpectrumDialog

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

import java.util.Calendar

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddUpdateFragment(private var swift: Swift? = null) : Fragment() {

    private val viewModel: AddUpdateViewModel by viewModel()
    private lateinit var binding: FragmentAddUpdateBinding
    private var cor: String = "#F44336"
    private var repeat: Int = 2
    private var semana: MutableMap<Int, String> = mutableMapOf()
    private var type = SwiftType.SWIFT
    private var time: String = "00:00"

    init {
        // The system recreates a fragment (e.g. on rotation) without its constructor's alarm, so
        // the alarm is kept in the arguments as well.
        swift?.let { arguments = AddUpdateFragmentArgs.Builder(it).build().toBundle() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        swift = swift ?: arguments?.let { AddUpdateFragmentArgs.fromBundle(it).selectedProperty }
        binding = FragmentAddUpdateBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    /** ********************************************************************************************
     * Initial Methods
     *******************************************************************************************/
    private fun init() {
        setListeners()
        setObservers()
    }

    private fun setObservers() {
        viewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                is AddUpdateViewModel.Action.Success -> {
                    Toast.makeText(context, getString(R.string.sql_create_success), Toast.LENGTH_LONG).show()
                    resetBroadCast(requireContext())
                    back()
                }
                is AddUpdateViewModel.Action.Delete -> {
                    Toast.makeText(context, getString(R.string.sql_delete), Toast.LENGTH_LONG).show()
                    resetBroadCast(requireContext())
                    back()
                }
                is AddUpdateViewModel.Action.Error -> {
                    Toast.makeText(context, getString(R.string.sql_error), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /** ********************************************************************************************
     * Methods of UI
     *******************************************************************************************/
    private fun setListeners() {
        setSpinner()
        setColor()
        val timePicker = timePicker()
        val datePicker = datePicker()

        swift?.let {
            binding.addEtTitle.setText(it.title)
            binding.addSpinner.setSelection(it.type)
            binding.addEtTime.setText(viewModel.loadTime(it.time, requireContext().resources.configuration))
            time = it.time
            loadColor(it.color)
            repeat = it.count ?: 2
            binding.addNpRepeat.setText(repeat.toString())
            semana = viewModel.getWeekString(it.weekDay).toMutableMap()
            binding.addBtDelete.visibility = View.VISIBLE
            selectChips()
        }

        binding.addEtDate.setText(viewModel.setDataNow(swift?.dataActual))

        binding.addBtTime.setOnClickListener {
            timePicker.show()
        }
        binding.addEtTime.setOnClickListener {
            timePicker.show()
        }
        binding.addEtDate.setOnClickListener {
            datePicker.show()
        }
        binding.addBtDate.setOnClickListener {
            datePicker.show()
        }
        binding.addBtColor.setOnClickListener {
            chooseColor()
                .build()
                .show(childFragmentManager, getString(R.string.add_bt_color_desc))
        }
        binding.addNpRepeat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {

                editable?.let {
                    try {
                        repeat = it.toString().toInt()
                        if (it.toString().toInt() > 40) {
                            binding.addNpRepeat.setText("40")
                            repeat = 40
                        }
                    } catch (err: NumberFormatException) {
                        repeat = 2
                    }
                }
            }
        })
        binding.addBtRepeatPlus.setOnClickListener {
            repeatDays(true)
        }
        binding.addBtRepeatMinus.setOnClickListener {
            repeatDays(false)
        }

        binding.addSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    0 -> turnChoose()
                    1 -> weekChoose()
                    2 -> oneDayChoose()
                    3 -> allDayChoose()
                    else -> {
                        Toast.makeText(context, R.string.add_spin_err, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        binding.addCpSun.setOnCheckedChangeListener { _, b ->
            if (b) semana[1] = "1" else semana.remove(1)
        }
        binding.addCpMon.setOnCheckedChangeListener { _, b ->
            if (b) semana[2] = "2" else semana.remove(2)
        }
        binding.addCpTue.setOnCheckedChangeListener { _, b ->
            if (b) semana[3] = "3" else semana.remove(3)
        }
        binding.addCpWed.setOnCheckedChangeListener { _, b ->
            if (b) semana[4] = "4" else semana.remove(4)
        }
        binding.addCpTur.setOnCheckedChangeListener { _, b ->
            if (b) semana[5] = "5" else semana.remove(5)
        }
        binding.addCpFri.setOnCheckedChangeListener { _, b ->
            if (b) semana[6] = "6" else semana.remove(6)
        }
        binding.addCpSat.setOnCheckedChangeListener { _, b ->
            if (b) semana[7] = "7" else semana.remove(7)
        }
        binding.addBtCancel.setOnClickListener {
            back()
        }
        binding.addBtSave.setOnClickListener {
            var date = setDateString()

            if (type == SwiftType.EVERY_DAY) {
                val formatterDate = DateTimeFormatter.ofPattern("yyyy-dd-MM")
                date = formatterDate.format(LocalDate.now().plusDays(1))
            }

            var week: String? = null
            if (type == SwiftType.WEEK) {
                week = viewModel.setWeekString(semana)
                if (semana.isNotEmpty()) {
                    date = viewModel.setDataWeek(date, semana)
                }
            }

            var np: Int? = null
            if (type == SwiftType.SWIFT) {
                np = binding.addNpRepeat.text.toString().toIntOrNull() ?: repeat
            }

            if (!reqMandatory()) return@setOnClickListener

            val active = !(type == SwiftType.WEEK && semana.isEmpty())

            viewModel.addOrUpdate(
                Swift(
                    id = swift?.id ?: 0,
                    title = binding.addEtTitle.text.toString(),
                    type = type.value,
                    time = time,
                    date = date,
                    dataActual = date,
                    count = np,
                    weekDay = week,
                    color = cor,
                    active = active
                )
            )
        }
        binding.addBtDelete.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.add_remove_message)
                .setPositiveButton(R.string.add_remove_yes) { _, _ ->
                    swift?.let { it1 -> viewModel.delete(it1.id) }
                }
                .setNegativeButton(R.string.add_remove_cancel) { _, _ -> }
            builder.create().show()
        }
    }

    private fun setColor() {
        val cp = ResourcesCompat.getDrawable(resources, R.drawable.circle_button, null) as GradientDrawable
        cp.setColor(Color.parseColor(cor))
        binding.addBtColor.background = cp
    }

    private fun reqMandatory(): Boolean {
        if (binding.addEtTitle.text.isNullOrEmpty()) {
            Toast.makeText(context, R.string.add_title_mandatory, Toast.LENGTH_SHORT).show()
            return false
        }
        if (type == SwiftType.SWIFT && (repeat == 0 || repeat == 1)) {
            Toast.makeText(context, R.string.add_np_mandatory, Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.addEtDate.text.toString() == "00/00/0000" && type != SwiftType.EVERY_DAY) {
            Toast.makeText(context, R.string.add_date_mandatory, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun setSpinner() {
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.turn_types,
            R.layout.spinner_item
        )
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.addSpinner.adapter = adapter
    }

    private fun timePicker() =
        TimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                binding.addEtTime.setText(viewModel.setTime(hourOfDay, minute, requireContext().resources.configuration))
                val formatterTime = DateTimeFormatter.ofPattern("HH:mm")
                time = formatterTime.format(LocalTime.of(hourOfDay, minute))
            },
            0,
            0,
            prefs.is24
        )

    private fun datePicker(): DatePickerDialog {

        val cal = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                binding.addEtDate.setText(viewModel.setDate(dayOfMonth, month, year))
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ).apply {
            datePicker.minDate = cal.timeInMillis
        }
    }

    private fun chooseColor(): SpectrumDialog.Builder {
        val builder = SpectrumDialog.Builder(context)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.circle_button, null) as GradientDrawable
        builder.apply {
            setTitle(R.string.add_bt_title)
            setColors(R.array.form_colors)
            setSelectedColor(Color.parseColor(cor))
            setOnColorSelectedListener { positiveResult, color ->
                if (positiveResult) {
                    cor = "#" + Integer.toHexString(color)
                    drawable.setColor(color)
                    binding.addBtColor.background = drawable
                }
            }
        }
        return builder
    }

    private fun loadColor(color: String) {
        cor = color
        val cp = ResourcesCompat.getDrawable(resources, R.drawable.circle_button, null) as GradientDrawable
        cp.setColor(Color.parseColor(color))
        binding.addBtColor.background = cp
    }

    private fun repeatDays(plus: Boolean) {
        if (plus && repeat <= 39) {
            repeat += 1
        } else if (!plus && repeat > 2) {
            repeat -= 1
        }
        binding.addNpRepeat.setText(repeat.toString())
    }

    private fun back() {
        parentFragmentManager.beginTransaction().apply {
            replace(R.id.nav_host_fragment_container_content, HomeFragment())
            commit()
        }
    }

    private fun setDateString(): String {
        val date = binding.addEtDate.text.toString().split("/")
        return when (prefs.calendar) {
            Configuration.CalendarType.DMY.value -> {
                "${date[2]}-${date[0]}-${date[1]}"
            }
            Configuration.CalendarType.MDY.value -> {
                "${date[2]}-${date[1]}-${date[0]}"
            }
            Configuration.CalendarType.YMD.value -> {
                "${date[0]}-${date[2]}-${date[1]}"
            }
            Configuration.CalendarType.YDM.value -> {
                "${date[0]}-${date[1]}-${date[2]}"
            }
            else -> {
                "${date[2]}-${date[1]}-${date[0]}"
            }
        }
    }

    private fun selectChips() {
        binding.addCpSun.isChecked = semana.containsKey(1)
        binding.addCpMon.isChecked = semana.containsKey(2)
        binding.addCpTue.isChecked = semana.containsKey(3)
        binding.addCpWed.isChecked = semana.containsKey(4)
        binding.addCpTur.isChecked = semana.containsKey(5)
        binding.addCpFri.isChecked = semana.containsKey(6)
        binding.addCpSat.isChecked = semana.containsKey(7)
    }

    /** ********************************************************************************************
     * Methods of visibility
     *******************************************************************************************/
    private fun turnChoose() {
        type = SwiftType.SWIFT
        viewDate(View.VISIBLE)
        viewTurn(View.VISIBLE)
        viewWeek(View.GONE)
    }

    private fun weekChoose() {
        type = SwiftType.WEEK
        viewDate(View.GONE)
        viewTurn(View.GONE)
        viewWeek(View.VISIBLE)
    }

    private fun oneDayChoose() {
        type = SwiftType.ONE_DAY
        viewDate(View.VISIBLE)
        viewTurn(View.GONE)
        viewWeek(View.GONE)
    }

    private fun allDayChoose() {
        type = SwiftType.EVERY_DAY
        viewDate(View.GONE)
        viewTurn(View.GONE)
        viewWeek(View.GONE)
    }

    private fun viewDate(code: Int) {
        binding.addLbDate.visibility = code
        binding.addEtDate.visibility = code
        binding.addBtDate.visibility = code
    }

    private fun viewTurn(code: Int) {
        binding.addLbRepeat1.visibility = code
        binding.addLbRepeat2.visibility = code
        binding.addBtRepeatPlus.visibility = code
        binding.addBtRepeatMinus.visibility = code
        binding.addNpRepeat.visibility = code
    }

    private fun viewWeek(code: Int) {
        binding.addLbWeek.visibility = code
        binding.addCgWeek.visibility = code
    }
}
