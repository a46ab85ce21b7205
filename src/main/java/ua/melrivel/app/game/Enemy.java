package ua.melrivel.app.game;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.util.Random;

import ua.melrivel.app.R;

/**
 * The enemy ship: it falls from just above the top edge at a random x and, once past the bottom
 * edge or moved off the screen's width (as a hit does), comes back at the top with a new speed.
 */
public class Enemy extends GameObject {

    private final int maxX;
    private final int maxY;
    private final Random random = new Random();
    private final Rect detectCollision;
    private int speed;
    private int randomSpeed = 6;

    public Enemy(Context context, int maxX, int maxY) {
        super(BitmapFactory.decodeResource(context.getResources(), R.drawable.enemy), 1, 1, 0, 0);
        this.maxX = maxX;
        this.maxY = maxY;
        detectCollision = new Rect();
        respawn();
    }

    /**
     * The lowest speed of the next falls; each fall adds 0 to 5 to it.
     */
    public void setRandomSpeed(int randomSpeed) {
        this.randomSpeed = randomSpeed;
    }

    private void respawn() {
        speed = random.nextInt(6) + randomSpeed;
        x = random.nextInt(Math.max(1, maxX - width));
        y = -height;
    }

    public void update() {
        y += speed;
        if (y > maxY + height || x > maxX) {
            respawn();
        }
        detectCollision.set(x, y, x + width, y + height);
    }

    public Rect getDetectCollision() {
        return detectCollision;
    }
}
