/*
 * A bound service whose binder lets the client put the service in the foreground. Calling b
 * creates a low-importance channel, then shows a notification titled with the control-center
 * string.
 */
package services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.model.creative.launcher.R;

public class ControlCenterService extends Service {
    public class a_2 extends Binder {
        public void b() {
            String name = getString(R.string.control_center);
            // The channel must exist before startForeground posts to it; creating it again with
            // the same id does no harm.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("control_center", name,
                    NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(ControlCenterService.this, "control_center")
                    .setSmallIcon(R.drawable.notification).setContentTitle(name).build());
        }
    }

    public IBinder onBind(Intent intent) {
        // Each bind builds a new binder, and every binder acts on this same service.
        return new a_2();
    }
}
