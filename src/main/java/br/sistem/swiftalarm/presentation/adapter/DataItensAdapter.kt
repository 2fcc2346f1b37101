/*
 * Binds a mutable list of alarms to RecyclerView rows, showing the title, a description chosen by
 * alarm type, a time formatted by the 12/24 hour preference and a colored icon. The active switch
 * stores the new state on the shared SwiftP object. When a past alarm is switched on, its date is
 * first moved to the next future occurrence; the alarm is then saved through the view model on an
 * IO coroutine, followed by resetBroadCast. A click opens AddUpdateFragment for the alarm, and a
 * confirmed long click deletes the alarm and drops it from the list.
 */
package br.sistem.swiftalarm.presentation.adapter

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.model.SwiftType
import br.sistem.swiftalarm.data.service.resetBroadCast
import br.sistem.swiftalarm.databinding.DataItemLayoutBinding
import br.sistem.swiftalarm.presentation.main.addUpdate.AddUpdateFragment
import br.sistem.swiftalarm.presentation.model.SwiftP
import br.sistem.swiftalarm.presentation.viewmodelconfig.SwiftUpdateViewModel
import br.sistem.swiftalarm.prefs
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataItensAdapter(
    private val datas: MutableList<SwiftP>,
    private val manager: FragmentManager,
    val viewModel: SwiftUpdateViewModel
) : RecyclerView.Adapter<DataItensAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val binding: DataItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every bind reattaches all listeners, and they capture this row's SwiftP object rather than
     * its position, so edits reach that object in place.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ctx = holder.itemView.context
        val data = datas[position]

        holder.binding.run {
            //Configurando Visão
            dataItemTitle.text = data.title
            dataItemDescription.text = getDesc(data, ctx)
            dataItemHour.text = getHour(data.dataActual.toLocalTime())
            // A recycled row still holds the previous alarm's listener: it is dropped first, so
            // showing this alarm's state writes nothing into the previous one.
            dataItemActive.setOnCheckedChangeListener(null)
            dataItemActive.isChecked = data.active
            // A row hidden by a delete may come back for another alarm.
            holder.itemView.visibility = View.VISIBLE

            //Configurando listeners
            dataItemActive.setOnCheckedChangeListener { compoundButton, isChk->
                if (!(data.type == SwiftType.WEEK && data.weekDay.isEmpty())) {
                    data.active = isChk
                    // Only switching an already past alarm on moves its date, e.g. a ONE_DAY alarm
                    // at 07:00 switched on at 09:00 becomes tomorrow at 07:00, and the description
                    // is redrawn to match.
                    if (data.dataActual.isBefore(LocalDateTime.now()) && isChk) {
                        data.dataActual = getDataNow(data)
                        dataItemDescription.text = getDesc(data, ctx)
                    }
                    //atualizar no banco
                    CoroutineScope(Dispatchers.IO).launch {
                        // The update is saved before resetBroadCast runs, both in order on the
                        // same IO coroutine, so the reset sees the new state.
                        viewModel.updateActive(data.toModel())
                        resetBroadCast(ctx)
                    }
                }
                else {
                    // A WEEK alarm with no days selected cannot be switched on: the switch is put
                    // back off and nothing is saved.
                    dataItemActive.isChecked = false
                    Toast.makeText(ctx,ctx.getString(R.string.ada_week_err),Toast.LENGTH_LONG).show()
                }
            }
            // data.color must be a string Color.parseColor accepts, such as "#RRGGBB", or it
            // throws IllegalArgumentException.
            dataItemImage.setColorFilter(Color.parseColor(data.color))
            holder.itemView.setOnClickListener { view ->
                val transaction = manager.beginTransaction()
                // The model built here includes any date the switch moved earlier, and it replaces
                // whatever the content container is showing.
                transaction.replace(
                    R.id.nav_host_fragment_container_content,
                    AddUpdateFragment(data.toModel())
                )

                transaction.commit()
            }
            holder.itemView.setOnLongClickListener { view ->
                val builder = AlertDialog.Builder(ctx)
                builder.setTitle(R.string.add_remove_message)
                    .setPositiveButton(R.string.add_remove_yes) { dialog, id ->
                        //Remover do banco de dados

                        CoroutineScope(Dispatchers.IO).launch {
                            viewModel.delete(data.id)
                        }
                        // The item is removed from the backing list, the adapter is told and its row
                        // is hidden right away, while the delete runs in the background.
                        val index = datas.indexOf(data)
                        // The index is read before remove because afterwards the item can no
                        // longer be found in the list.
                        datas.remove(data)
                        notifyItemRemoved(index)
                        holder.itemView.visibility = View.GONE
                    }
                    .setNegativeButton(R.string.add_remove_cancel) { dialog, id ->
                    }
                builder.create().show()
                // Returning true consumes the long press, so the click listener does not also open
                // the edit screen.
                true
            }
        }
    }

    private fun getDesc(data: SwiftP, ctx: Context): String {
        return when (data.type) {
            SwiftType.ONE_DAY -> {
               setDataNow(data.dataActual)
            }
            // A SWIFT alarm must carry a non-null count, or the !! throws; the text is the
            // formatted date, a dash, then the count between two string resources.
            SwiftType.SWIFT ->  {
                "${setDataNow(data.dataActual)} - " +
                "${ctx.getString(R.string.ada_desc_swift1)} " +
                "${data.count!!} " +
                "${ctx.getString(R.string.ada_desc_swift2)}"
            }
            SwiftType.WEEK -> {
               getWeekDesc(data.weekDay,ctx)
            }
            SwiftType.EVERY_DAY -> ctx.getString(R.string.ada_desc_all)
        }
    }

    private fun getWeekDesc(weekDay: List<DayOfWeek>, ctx: Context): String {
        // Days are listed Sunday first whatever the list order, and duplicates appear once; each
        // is followed by " - " and dropLast(3) removes the last separator, so SUNDAY and MONDAY
        // give "<sun> - <mon>".
        if (weekDay.isEmpty()) return ctx.getString(R.string.ada_week_none)
        var desc = ""
        if (weekDay.contains(DayOfWeek.SUNDAY)) desc = "${ctx.getString(R.string.cal_day_sun)} - "
        if (weekDay.contains(DayOfWeek.MONDAY)) desc += "${ctx.getString(R.string.cal_day_mon)} - "
        if (weekDay.contains(DayOfWeek.TUESDAY)) desc += "${ctx.getString(R.string.cal_day_tue)} - "
        if (weekDay.contains(DayOfWeek.WEDNESDAY)) desc += "${ctx.getString(R.string.cal_day_wed)} - "
        if (weekDay.contains(DayOfWeek.THURSDAY)) desc += "${ctx.getString(R.string.cal_day_thu)} - "
        if (weekDay.contains(DayOfWeek.FRIDAY)) desc += "${ctx.getString(R.string.cal_day_fri)} - "
        if (weekDay.contains(DayOfWeek.SATURDAY)) desc += "${ctx.getString(R.string.cal_day_sat)} - "
       return desc.dropLast(3)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    private fun setDataNow(date: LocalDateTime):String{
        // The pattern is read from prefs.calendar on each call; an invalid pattern makes ofPattern
        // throw IllegalArgumentException.
        val sdf = DateTimeFormatter.ofPattern(prefs.calendar)
        return date.format(sdf)
    }

    // Next occurrence of the alarm that is not in the past
    private fun getDataNow(swiftP: SwiftP):LocalDateTime{
        val now = LocalDateTime.now()
        if (swiftP.type == SwiftType.ONE_DAY){
           // ONE_DAY uses today's date at the alarm's time and adds one day if that moment has
           // already passed, ignoring the stored date.
           val hDate = LocalDateTime.of(LocalDate.now(),swiftP.dataActual.toLocalTime())
            return if(hDate.isBefore(now)) hDate.plusDays(1) else hDate
        }
        // For the other types nextDay is called repeatedly, changing the alarm in place, until its
        // date is not before now.
        while (swiftP.dataActual.isBefore(now)){
            swiftP.nextDay()
        }
        return swiftP.dataActual
    }

    private fun getHour(localTime: LocalTime):String {
        if (prefs.is24)
            return DateTimeFormatter.ofPattern("HH:mm").format(localTime)
        else return DateTimeFormatter.ofPattern("hh:mm a").format(localTime)
    }
}
