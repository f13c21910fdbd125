/*
 * Turns the Intent returned by the Google sign-in flow into a Task for the signed-in account and
 * passes it to handleSignInResult.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

fun MainActivity.handleSignInIntent(data: Intent) {
    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
    handleSignInResult(task)
}
