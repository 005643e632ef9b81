package com.sydatra.ui.familymember

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The FamilyMemberAddDetails screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class FamilyMemberAddDetailsActivity : BaseActivity() {
    @Inject
    lateinit var familyMemberDetailsViewModelFactory: FamilyMemberDetailsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_member_add_details)
    }
}
