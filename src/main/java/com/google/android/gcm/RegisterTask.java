package com.google.android.gcm;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Registers the device's registration id on the push server in the background.
 */
class RegisterTask extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final String regId;

    RegisterTask(Context context, String regId) {
        this.context = context.getApplicationContext();
        this.regId = regId;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs off the main thread, since registering goes through the push server.
        ServerUtilities.registerToService(context, regId);
        return null;
    }
}
