package ua.melrivel.app.game;

import android.content.Context;
import android.graphics.BitmapFactory;

import ua.melrivel.app.R;

/**
 * The explosion drawn where a shot or the player hits an enemy; it waits off screen otherwise.
 */
public class Boom extends GameObject {

    public Boom(Context context) {
        super(BitmapFactory.decodeResource(context.getResources(), R.drawable.boom), 1, 1, -2500, -2500);
    }
}
