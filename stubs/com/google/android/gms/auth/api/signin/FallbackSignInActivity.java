package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google's sign-in service (the fallback module's sign-in screen; Google's service is not rebuilt).
 * The served SignInHubActivity starts it for the app's sign-in and scope requests; it signs in at once with the
 * account the request names, or else the device's first Google account (AccountManager, type "com.google"), and
 * grants the requested scopes. Its display name is the account's "displayName" user data. With no Google account on
 * the device the sign-in is cancelled. The served library stores and hands on the account it returns.
 */
public class FallbackSignInActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignInConfiguration config = getIntent().getParcelableExtra("config");
        GoogleSignInOptions options = config.zba();
        AccountManager accounts = AccountManager.get(this);
        Account account = options.getAccount();
        if (account == null) {
            Account[] google = accounts.getAccountsByType("com.google");
            account = google.length > 0 ? google[0] : null;
        }
        if (account == null) {
            setResult(RESULT_CANCELED, new Intent().putExtra("errorCode", GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        } else {
            Set<Scope> scopes = new HashSet<>(options.getScopes());
            // Scopes granted before stay granted, as with Google's incremental authorization.
            GoogleSignInAccount last = GoogleSignIn.getLastSignedInAccount(this);
            if (last != null && account.equals(last.getAccount())) scopes.addAll(last.getGrantedScopes());
            GoogleSignInAccount signedIn = GoogleSignInAccount.zaa(account.name, null, account.name,
                    accounts.getUserData(account, "displayName"), null, null, null,
                    System.currentTimeMillis() / 1000 + 3600, account.name, scopes);
            setResult(RESULT_OK, new Intent().putExtra("signInAccount", new SignInAccount(account.name, signedIn, account.name)));
        }
        finish();
    }
}
