/*
 * Shows the stored Swift entries in a vertical list, or an empty-state hint with an inline add
 * icon when there are none. Creating the view inflates the binding, sets the layout manager and
 * then starts observing the view model's data and its one-shot action. Each non-empty emission
 * builds a fresh adapter. A delete result shows a toast and, only on success, also calls
 * resetBroadCast. The addImage extension places a drawable over a marker in a TextView's text.
 */
@file:JvmName("ListFragmentKt")

package br.sistem.swiftalarm.presentation.main.list

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.sistem.swiftalarm.R
import br.sistem.swiftalarm.data.service.resetBroadCast
import br.sistem.swiftalarm.databinding.FragmentListBinding
import br.sistem.swiftalarm.presentation.adapter.DataItensAdapter
import br.sistem.swiftalarm.presentation.main.list.ListViewModel.Action
import br.sistem.swiftalarm.presentation.model.toP
import br.sistem.swiftalarm.utils.VerticalImageSpan
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListFragment : Fragment() {
    private lateinit var binding: FragmentListBinding
    private val viewModel: ListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container, false)

        // Runs after binding is set, since both steps read it.
        init()
        return binding.root
    }

    private fun init() {
        setListeners()
        setObservers()
    }

    private fun setListeners() {
        with(binding) {
            listCalendarList.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setObservers() {
        // Tied to the view's lifecycle, so observers stop when the view is destroyed rather than
        // when the fragment is.
        viewModel.datas.observe(viewLifecycleOwner) { listData ->
            if (listData.isNotEmpty()) {
                // A new adapter replaces the old one on every non-empty emission, with items
                // converted by toP into a mutable list.
                binding.listCalendarList.adapter = DataItensAdapter(
                    datas = listData.map { it.toP() }.toMutableList(),
                    parentFragmentManager,
                    viewModel
                )
            } else {
                setNullMessage()
            }
        }

        viewModel.action.observe(viewLifecycleOwner) { ac ->
            when (ac) {
                is Action.Delete -> {
                    Toast.makeText(
                        context, getString(R.string.sql_delete), Toast.LENGTH_LONG
                    ).show()
                    // requireContext throws if the fragment is no longer attached.
                    resetBroadCast(requireContext())
                }

                is Action.ERROR -> Toast.makeText(
                    context, getString(R.string.sql_delete_error), Toast.LENGTH_LONG
                ).show()

                is Action.DataList -> {}
                // Returning here skips the reset below, so the null written there, which calls
                // this observer again, ends the chain instead of looping.
                null -> return@observe
            }
            // Handled once: a view made anew (e.g. on rotation) is not told the same result again.
            viewModel.action.value = null
        }
    }

    private fun setNullMessage() {
        binding.listCalendarList.visibility = View.GONE
        binding.listTextNull1.visibility = View.VISIBLE
        this.binding.listTextNull2.visibility = View.VISIBLE
        val text = getString(R.string.list_text_null_2)
        val text1 = getString(R.string.list_text_null_3)
        // addImage later finds the marker between the two strings and covers it with the icon.
        this.binding.listTextNull2.text = "$text [add-image] $text1"
        this.binding.listTextNull2.addImage(
            "[add-image]",
            R.drawable.ic_add,
            resources.getDimensionPixelOffset(R.dimen.list_image),
            resources.getDimensionPixelOffset(R.dimen.list_image)
        )
    }
}

fun TextView.addImage(atText: String, @DrawableRes imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)

    // Inside apply, text and setText resolve to the TextView, as a Drawable has neither; nothing
    // happens if the drawable cannot be loaded.
    ContextCompat.getDrawable(context, imgSrc)?.apply {
        mutate() // Mutating the drawable, otherwise all the compound drawable on every other TextView on the same screen will be affected
        setBounds(0, 0, imgWidth, imgHeight) //Setting the drawable bounds as per the requirement.
        // We can also set the drawable bound here, if you want same size compound drawable for every TextView.
        // In that case no need to send imgWidth and imgHeight as params in the function

        val start = text.indexOf(atText)
        // atText must occur in the text, since start is its first index; for "A [add-image] B" the
        // span covers 2 to 13.
        ssb.setSpan(
            VerticalImageSpan(this),
            start,
            start + atText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The whole text is replaced with the spanned copy, which keeps its characters and adds
        // the image span.
        setText(ssb, TextView.BufferType.SPANNABLE)
    }
}
