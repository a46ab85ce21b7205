/*
 * Holds a sprite's image, position and frame size for the game's objects. Enemy and Boom pass one
 * row and one column, so each of their images is a single frame. Enemy moves by changing x and y
 * directly.
 */
package ua.melrivel.app.game;

import android.graphics.Bitmap;

/**
 * A game sprite: an image cut into rowCount x colCount equal frames, drawn at x, y.
 */
public abstract class GameObject {

    protected Bitmap image;
    protected final int rowCount;
    protected final int colCount;
    protected final int width;
    protected final int height;
    protected int x;
    protected int y;

    public GameObject(Bitmap image, int rowCount, int colCount, int x, int y) {
        this.image = image;
        this.rowCount = rowCount;
        this.colCount = colCount;
        this.x = x;
        this.y = y;
        // Integer division drops leftover pixels: a 310 x 100 image with colCount 3 and rowCount 1
        // gives 103 x 100 frames. A count of zero throws ArithmeticException.
        this.width = image.getWidth() / colCount;
        this.height = image.getHeight() / rowCount;
    }

    /**
     * The frame at row, col of the image.
     */
    protected Bitmap createSubImageAt(int row, int col) {
        // The frame's left edge is col * width, so with 100-wide frames col 2 starts at x 200.
        return Bitmap.createBitmap(image, col * width, row * height, width, height);
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getColCount() {
        return colCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public Bitmap getBitmap() {
        return image;
    }
}
