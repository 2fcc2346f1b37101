package br.sistem.swiftalarm.presentation.main.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.sistem.swiftalarm.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    private var binding: FragmentAboutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding is assigned here before init, so the non-null assertion on return cannot
        // fail; it is cleared when the view is destroyed.
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        init()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun init() {
        setListeners()
        setObservers()
    }

    private fun setListeners() {

    }

    private fun setObservers() {

    }
}
