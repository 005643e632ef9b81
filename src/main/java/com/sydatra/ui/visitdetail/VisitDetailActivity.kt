package com.sydatra.ui.visitdetail

import android.os.Bundle
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The VisitDetail screen: what the component injects and its layout; the screen's own work comes
 * with its issue.
 */
class VisitDetailActivity : BaseActivity() {
    @Inject
    lateinit var visitDetailViewModelFactory: VisitDetailViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visit_detail)
    }
}
