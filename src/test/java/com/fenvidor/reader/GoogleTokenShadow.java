package com.fenvidor.reader;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google's token service on the host device (robolectric.properties installs it; Google's service is not
 * rebuilt): Google Play services, which the served GoogleAuthUtil asks for an OAuth token, is not on the device, so
 * each account gets a plain token naming the account and scope. The Drive stand-in server (stubs/driveserver) takes
 * any bearer.
 */
@Implements(GoogleAuthUtil.class)
public class GoogleTokenShadow {

    @Implementation
    protected static String getToken(Context context, String accountName, String scope) {
        return "standin:" + accountName + ":" + scope;
    }
}
