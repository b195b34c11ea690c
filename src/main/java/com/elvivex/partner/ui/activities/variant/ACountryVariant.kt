/*
 * Lets the user pick a country variant, Romania or Poland, and then opens the city selection
 * screen. Each button passes its TVariant to the ViewModel, which stores it and loads the short
 * city list. The activity observes that LiveData, skips wrappers already consumed or rejected by
 * shouldHandleResponse, and opens ACityVariant with the cities and the bundle it was launched
 * with. Back presses do nothing, because onBackPressed does not call super.
 */
package com.elvivex.partner.ui.activities.variant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.elvivex.partner.R
import com.elvivex.partner.types.TVariant
import com.elvivex.partner.ui.activities.ABase
import com.elvivex.partner.ui.customviews.MLongButton
import com.elvivex.partner.ui.customviews.MTextView

class ACountryVariant : ABase() {

    private val viewModel: ACountryVariantViewModel by viewModels()

    // UI
    private lateinit var btnPL: MLongButton
    private lateinit var btnRO: MLongButton
    private lateinit var tvTitle: MTextView
    // Variables
    private lateinit var extras: Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_country_variant)

        //region - Data
        removeToolbar()
        //endregion

        //region - Binding
        btnRO = findViewById(R.id.btnRO)!!
        btnPL = findViewById(R.id.btnPL)!!
        tvTitle = findViewById(R.id.tvTitle)!!
        // Falls back to an empty Bundle when none was passed, so ACityVariant always receives a
        // non-null bundle.
        extras = intent.extras?.getBundle("extras") ?: Bundle()
        //endregion

        //region - Design
        tvTitle.setIsBold(true)
        //endregion

        //region - Actions
        findViewById<View>(R.id.btnRO)!!.setOnClickListener {
            onSelectedVariant(TVariant.ROMANIA)
        }
        findViewById<View>(R.id.btnPL)!!.setOnClickListener {
            onSelectedVariant(TVariant.POLAND)
        }
        //endregion

        //region - Observers
        viewModel.getCitiesSmallLiveData.observe(this) { toWrap ->
            if (toWrap.isDataConsumed) return@observe
            // The consumed flag is checked again after shouldHandleResponse, so a wrapper marked
            // consumed during that call does not open the city screen.
            shouldHandleResponse(toWrap, true).let {
                if (!it || toWrap.isDataConsumed) return@observe
                ACityVariant.openActivity(this, toWrap.data!!, true, extras)
            }
        }
        //endregion
    }

    /**
     * Actions
     */
    private fun onSelectedVariant(tVariant: TVariant) {
        viewModel.onSelectedVariant(tVariant)
    }

    /**
     * Go Back
     */
    override fun onBackPressed() {
    }

    companion object {
        fun openActivity(context: Context, extras: Bundle) {
            Intent(context, ACountryVariant::class.java).apply {
                // Nests the caller's bundle under the "extras" key, which onCreate reads back with
                // getBundle.
                putExtra("extras", extras)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
