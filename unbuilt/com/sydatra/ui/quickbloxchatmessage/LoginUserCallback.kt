/*
 * Finishes the chat screen's resume after login. The fetched user takes the full name and password
 * of the constructor's user and is logged in through ChatDialogLoader. Every outcome ends in
 * onResumeFinished.
 */
package com.sydatra.ui.quickbloxchatmessage

import android.os.Bundle
import com.quickblox.users.model.QBUser
import callbacks.ChatDialogsCallback
import exceptions.ChatException
import chathelper.ChatDialogLoader

class LoginUserCallback(private val qbUserLog: QBUser, private val activity: ChatActivity) : ChatDialogsCallback<QBUser> {

    override fun onSuccess(user: QBUser?, bundle: Bundle?) {
        user?.fullName = qbUserLog.fullName
        user?.password = qbUserLog.password
        ChatDialogLoader.loginUser(user!!, object : ChatDialogsCallback<Void> {
            override fun onSuccess(result: Void?, bundle: Bundle?) {
                activity.onResumeFinished()
            }

            override fun onError(e: ChatException?) {
                activity.onResumeFinished()
            }
        })
    }

    /**
     * A failure in this first stage skips the login but still finishes the resume.
     */
    override fun onError(exception: ChatException?) {
        exception?.printStackTrace()
        activity.onResumeFinished()
    }

}
