package br.sistem.swiftalarm.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.sistem.swiftalarm.databinding.ContentMainBinding

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // content_main names MainFragment in its container, so the layout alone brings it up.
        setContentView(ContentMainBinding.inflate(layoutInflater).root)
    }
}
