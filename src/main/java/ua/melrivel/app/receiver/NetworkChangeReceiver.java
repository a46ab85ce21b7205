/*
 * On each broadcast it receives, reads the connectivity status through Utils and sends it on as an
 * "INTERNET" broadcast, with the status under the "statusCode" extra.
 */
package ua.melrivel.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ua.melrivel.app.utils.Utils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        int status = Utils.getConnectivityStatus(context);
        context.sendBroadcast(new Intent("INTERNET").putExtra("statusCode", status));
    }

}
