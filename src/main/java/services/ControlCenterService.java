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
    private static final String CHANNEL = "control_center";

    public class a_2 extends Binder {
        public void b() {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.control_center), NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(ControlCenterService.this, CHANNEL)
                    .setSmallIcon(R.drawable.notification).setContentTitle(getString(R.string.control_center)).build());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new a_2();
    }
}
