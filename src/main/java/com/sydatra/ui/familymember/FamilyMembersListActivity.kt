package com.sydatra.ui.familymember

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The FamilyMembersList screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class FamilyMembersListActivity : BaseActivity() {
    @Inject
    lateinit var familyMemberViewModelFactory: FamilyMemberDetailsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_members_list)
    }
}
