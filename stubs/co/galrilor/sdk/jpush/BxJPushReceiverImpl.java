// Stand-in for the maker's SDK receiver for JPush, which no registry serves:
// when a notification is opened it starts the app's launcher screen, or hands the extras to the app.
package co.galrilor.sdk.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BxJPushReceiverImpl extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            return;
        }
        if (isGoToReleaseMain()) {
            Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (main != null) {
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(main);
            }
        } else {
            toGoYouMain(context, intent.getExtras());
        }
    }

    public abstract void toGoYouMain(Context context, Bundle bundle);

    public abstract boolean isGoToReleaseMain();
}
