/*
 * Builds a MediaPlayer loaded with the device's default ringtone sound and prepares it
 * synchronously, exposing it through a public field; nothing here starts playback.
 */
package app.ui;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import java.io.IOException;

public final class AlertRingtonePlayer {
    public MediaPlayer mediaPlayer;

    public AlertRingtonePlayer(Context context) {
        // Tries the all-types default first, then the notification default, then the alarm
        // default; if all three are null, mediaPlayer stays null.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALL);
        if (notification == null) {
            notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (notification == null) {
                notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            }
        }

        if (notification != null) {
            mediaPlayer = new MediaPlayer();
            // Classing the stream as a notification ringtone rather than plain media decides how
            // the system treats its playback.
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE);
            if (mediaPlayer != null) {
                mediaPlayer.setAudioAttributes(attributesBuilder.build());
            }

            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setDataSource(context, notification);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.prepare();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
