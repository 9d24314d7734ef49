/*
 * Wraps one call to ServerUtilities.logPushResultService in an AsyncTask so that it runs on a
 * background thread after execute(). doInBackground returns null and there is no onPostExecute, so
 * the caller is never told how the report went.
 */
package com.google.android.gcm;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Reports what became of a received push to the push server in the background.
 */
class PushStatusTask extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final String pushId;
    private final int pushResult;
    private final String pushPackName;
    private final int pushType;

    PushStatusTask(Context context, String pushId, int pushResult, String pushPackName, int pushType) {
        // Application context, so a task still running holds no reference to the component that
        // started it.
        this.context = context.getApplicationContext();
        this.pushId = pushId;
        this.pushResult = pushResult;
        this.pushPackName = pushPackName;
        this.pushType = pushType;
    }

    @Override
    protected Void doInBackground(Void... params) {
        ServerUtilities.logPushResultService(context, pushId, pushResult, pushPackName, pushType);
        return null;
    }
}
