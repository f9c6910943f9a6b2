package com.lorvario.screenmirror.ui.remote.androidTV;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Using an async task to do the keystore work so that the work is done on a background thread, not the UI thread.
 */
public class AsyncKeystore extends AsyncTask<Context, Void, KeyStoreManager> {
    /**
     * Shared by all tasks. The first run creates it, and later runs return the same instance.
     */
    static KeyStoreManager keyStoreManager = null;

    @Override
    public KeyStoreManager doInBackground(Context... contexts) {
        if (keyStoreManager == null) {
            keyStoreManager = new KeyStoreManager(contexts[0]);
            // Initializes the keystore only when no server identity alias exists yet.
            if (!keyStoreManager.hasServerIdentityAlias()) {
                keyStoreManager.initializeKeyStore();
            }
        }
        return keyStoreManager;
    }
}
