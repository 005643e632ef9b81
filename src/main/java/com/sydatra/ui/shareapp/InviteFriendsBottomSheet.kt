/*
 * Inflates a sheet whose invite button is wired through ActivityClickRouter; onButtonClick ignores
 * the clicked view, shares the share_content string using the sheet's context and then dismisses
 * the sheet.
 */
package com.sydatra.ui.shareapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBottomSheetFragment
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import utils.ShareUtils

/** Invites friends: its button shares the app's text through the system share sheet. */
class InviteFriendsBottomSheet : BaseBottomSheetFragment(true) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_invite_friends, container, false)
        view.findViewById<View>(R.id.btn_invite).setOnClickListener(ActivityClickRouter(this, 27))
        return view
    }

    companion object {
        @JvmStatic
        fun onButtonClick(sheet: InviteFriendsBottomSheet, view: View) {
            // requireContext throws if the sheet is no longer attached, so this must run while the
            // sheet is shown.
            ShareUtils.shareText(sheet.requireContext(), sheet.getString(R.string.share_content))
            sheet.dismiss()
        }
    }
}
