// Stand-in for Google Sign-In (not the real library): getLastSignedInAccount answers the Google
// account that the device holds in its AccountManager (type "com.google", its id and display name
// in the account's user data "id" and "display_name"), or null when the device holds none.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public class GoogleSignIn {

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        AccountManager manager = AccountManager.get(context);
        Account[] accounts = manager.getAccountsByType("com.google");
        if (accounts.length == 0) {
            return null;
        }
        Account account = accounts[0];
        return new GoogleSignInAccount(manager.getUserData(account, "id"),
                manager.getUserData(account, "display_name"), account.name);
    }
}
