// Stands in for the device's media player: a phone reads an app clip's details from the file when
// MediaPlayer.create(context, R.raw.name) prepares it, where Robolectric's player knows no clip until told.
package ua.melrivel.app.device;

import android.content.Context;
import android.media.MediaPlayer;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class DeviceMediaPlayer extends ShadowMediaPlayer {

    /** Gives Robolectric the length of the raw clip (the app's clips in res/raw are WAV files) before it prepares it. */
    @Implementation
    protected static MediaPlayer create(Context context, int resid) {
        try (InputStream in = context.getResources().openRawResource(resid)) {
            byte[] clip = in.readAllBytes();
            int bytesPerSecond = ByteBuffer.wrap(clip, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + resid),
                    new MediaInfo((int) ((clip.length - 44) * 1000L / bytesPerSecond), 0));
        } catch (IOException e) {
            return null;
        }
        return ShadowMediaPlayer.create(context, resid);
    }
}
