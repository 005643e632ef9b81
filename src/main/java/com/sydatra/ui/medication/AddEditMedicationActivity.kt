package com.sydatra.ui.medication

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The AddEditMedication screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class AddEditMedicationActivity : BaseActivity() {
    @Inject
    lateinit var medicationViewModelFactory: MedicationViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_medication)
    }
}
