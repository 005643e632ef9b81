/*
 * Pages through three onboarding fragments in a view pager and ends onboarding from the last page.
 * The pager's page listener drives showButtons, which shows Next on every page but the last, and
 * sign up and log in only on the last. All three buttons share one click router that lands in
 * onButtonClick. Sign up and log in both go through finishOnboarding, which records the flag,
 * opens the chosen screen and closes this one.
 */
package com.sydatra.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.OnPageSelectedListener
import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.login.LoginActivity
import com.sydatra.ui.signup.SignupActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The three onboarding pages, shown by Splash until onboarding is done once; the last page leads
 * to sign up or log in.
 */
class OnBoardingActivity : BaseActivity() {
    @Inject
    lateinit var prefsHelper: UserPrefs

    lateinit var pager: ViewPager
    private val buttons = intArrayOf(R.id.onboardingNextBtn, R.id.onboardingSignUpBtn, R.id.onboardingLoginBtn)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        pager = findViewById(R.id.onboardingVP)
        // Only the page on screen is resumed; the other pages stop at started.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 3

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> OnBoardFirstFragment()
                1 -> OnBoardSecondFragment()
                else -> OnBoardThirdFragment()
            }
        }
        pager.addOnPageChangeListener(OnPageSelectedListener { showButtons(it) })
        for (id in buttons) findViewById<View>(id).setOnClickListener(ActivityClickRouter(this, 26))
        // The page listener fires only when the page changes, so the first page's buttons are set
        // here.
        showButtons(0)
    }

    /** Next on the first pages; sign up and log in on the last one. */
    private fun showButtons(page: Int) {
        val last = page == pager.adapter!!.count - 1
        for (id in buttons) {
            // A button is shown when it is Next on a page before the last, or sign up or log in on
            // the last page. With three pages, page 1 shows Next, and page 2 shows sign up and log
            // in.
            findViewById<View>(id).visibility = if ((id == R.id.onboardingNextBtn) != last) View.VISIBLE else View.GONE
        }
    }

    /** Onboarding is shown once: afterwards Splash opens log in. */
    private fun finishOnboarding(next: Class<*>) {
        prefsHelper.setOnboard(1)
        startActivity(Intent(this, next))
        // Closing here keeps back from returning to onboarding.
        finish()
    }

    companion object {
        @JvmStatic
        fun onButtonClick(activity: OnBoardingActivity, view: View) {
            when (view.id) {
                R.id.onboardingNextBtn -> activity.pager.currentItem = activity.pager.currentItem + 1
                R.id.onboardingSignUpBtn -> activity.finishOnboarding(SignupActivity::class.java)
                R.id.onboardingLoginBtn -> activity.finishOnboarding(LoginActivity::class.java)
            }
        }
    }
}
