/*
 * A SurfaceView that runs a space-shooter game loop on its own thread: run repeats update, draw
 * and a short sleep for as long as playing is true. update raises enemy and Roket speed in score
 * tiers and moves the shots. It checks shot hits and player collisions, counts lives and misses,
 * and reports each change through GameListener. shot() may add shots from another thread, so every
 * access to shots is done under a lock on that set. resume starts the loop thread and pause stops
 * it and waits for it to finish.
 */
package ua.melrivel.app.game

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import ua.melrivel.app.R

class GameView(
    context: Context,
    screenX: Int,
    screenY: Int,
) : SurfaceView(context), Runnable {
    private var gameThread: Thread? = null

    /**
     * Written by pause and resume from outside and by update on the loop thread, and read by run's
     * while condition; volatile makes a change visible so the loop actually exits.
     */
    @Volatile
    var playing = false
    private val player: Player
    private val enemies: Enemy
    private val boom: Boom
    private val surfaceHolder: SurfaceHolder
    private var canvas: Canvas? = null
    private val paint: Paint
    var bitmapBackground: Bitmap
    var countMisses = 0
    var gameListener: GameListener? = null
    var screenX = 0
    var screenY = 0
    var score = 0
    /**
     * The init block sets this to 10, and restartGame sets it to 10 again.
     */
    var life = 9 // наша кількість життів*
    var sharedPreferences: SharedPreferences
    var flag = false // ворог з'явився над верхнім краєм екрана
    var flagRoket = false // ракета з'явилася над верхнім краєм екрана
    /**
     * Guarded by synchronized(shots), because shot() adds to it from the caller's thread while the
     * loop thread reads and removes.
     */
    private val shots: HashSet<Shot> = HashSet<Shot>()
    /**
     * Used only on the loop thread: it collects hit or disabled shots during the pass and is
     * emptied after they are removed from shots.
     */
    private val deleteShots: HashSet<Shot> = HashSet<Shot>()
    private var roket: Roket? = null
    var isShowRoket = false
    val killedEnemysound: MediaPlayer
    private var isForeach = false

    private fun update() {
        // Score tiers are checked every frame. For example, score 750 sets enemy speed 8 and
        // creates the Roket once; score 1200 sets 12 and Roket speed 6. A score of exactly 500 or
        // below matches no branch, so speeds stay as they are.
        if (score > 500 && score <= 1000) {
            enemies.setRandomSpeed(8)

            if (roket == null) {
                roket = Roket(context, screenX, screenY, player.bitmap.width)
            }

            isShowRoket = true
        } else if (score > 1000 && score <= 1500) {
            enemies.setRandomSpeed(12)

            roket?.randomSpeed = 6
        } else if (score > 1500 && score <= 2000) {
            enemies.setRandomSpeed(14)

            roket?.randomSpeed = 10
        } else if (score > 2000 && score <= 2500) {
            enemies.setRandomSpeed(16)

            roket?.randomSpeed = 10
        } else if (score > 2500 && score <= 3000) {
            enemies.setRandomSpeed(18)
            roket?.randomSpeed = 11
        } else if (score > 3000 && score <= 3500) {
            enemies.setRandomSpeed(20)

            roket?.randomSpeed = 12
        } else if (score > 3500 && score <= 4000) {
            enemies.setRandomSpeed(22)

            roket?.randomSpeed = 14
        } else if (score > 4000) {
            enemies.setRandomSpeed(24)

            roket?.randomSpeed = 15
        }
        player.update()
        // The explosion is moved off-screen each frame, so it is visible only on the frame in
        // which a hit moves it onto the target.
        boom.setX(-2500)
        boom.setY(-2500)
        // update shot
        val shotsForUpdate = synchronized(shots) { shots.toList() }
        for (i in shotsForUpdate.indices) {
            shotsForUpdate.get(i).update()

            if (shotsForUpdate.get(i).isEnable) {
                if (Rect.intersects(enemies.getDetectCollision(), shotsForUpdate.get(i).detectCollision)) {
                    boom.setX(enemies.getX())
                    boom.setY(enemies.getY())
                    score += 10
                    gameListener?.onScoreChange(score)
                    killedEnemysound.start()
                    deleteShots.add(shotsForUpdate.get(i)) // add to delete in second foreach
                    // Pushes the enemy far to the right, out of the visible area, after a hit.
                    enemies.setX(1000000)
                }
            }


            // The same shot is also tested against the Roket, so one shot can score against both
            // in a single frame.
            if (isShowRoket && roket != null && shotsForUpdate.get(i).isEnable) {
                if (Rect.intersects(roket!!.detectCollision, shotsForUpdate.get(i).detectCollision)) {
                    boom.setX(roket!!.x)
                    boom.setY(roket!!.y)
                    score += 10
                    gameListener?.onScoreChange(score)
                    killedEnemysound.start()
                    deleteShots.add(shotsForUpdate.get(i)) // add to delete in second foreach
                    roket!!.x = 1000000
                }
            }



            if (!shotsForUpdate.get(i).isEnable) {
                deleteShots.add(shotsForUpdate.get(i))
            }
        }
        // delete

        for (i in deleteShots) {
            // Removal happens after the pass, one lock per shot.
            synchronized(shots) { shots.remove(i) }
        }
        deleteShots.clear()// очистка масиву тимчасово


        // Exact equality: flag is set only when the enemy's y is exactly minus its bitmap height,
        // just above the top edge.
        if (enemies.getY() == 0 - enemies.getBitmap().height) {
            flag = true
        }


        // isShowRoket becomes true only in the tier that also creates roket, and restartGame
        // clears both together, so the !! here relies on that pairing.
        if (isShowRoket && roket!!.y == 0 - roket!!.bitmap.height) {
            flagRoket = true
        }
        enemies.update()
        roket?.update()
        if (Rect.intersects(player.detectCollision, enemies.getDetectCollision())) {
            boom.setX(enemies.getX())
            boom.setY(enemies.getY())
            killedEnemysound.start()
            enemies.setX(1000000)
            flag = false
            life--
            gameListener?.onLiveChange(life)
            // The game ends when life reaches 1, not 0. Starting from 10, the ninth hit ends it.
            if (life == 1) {
                playing = false
                gameListener?.onEndGame(score)
            }
        } else if (flag && screenY <= enemies.getDetectCollision().exactCenterY()) {
            countMisses++
            gameListener?.onCountMissesChange(countMisses)
            flag = false
            if (countMisses == 9) {
                playing = false
                gameListener?.onEndGame(score)
            }
        }
        // The Roket shares life and countMisses with the enemy, so its hits and misses add to the
        // same limits.
        if (isShowRoket) {
            if (Rect.intersects(player.detectCollision, roket!!.detectCollision)) {
                boom.setX(roket!!.x)
                boom.setY(roket!!.y)
                killedEnemysound.start()
                roket!!.x = 1000000
                flagRoket = false
                life--
                gameListener?.onLiveChange(life)
                if (life == 1) {
                    playing = false
                    gameListener?.onEndGame(score)
                }
            } else if (flagRoket && screenY <= roket!!.detectCollision.exactCenterY()) {
                countMisses++
                gameListener?.onCountMissesChange(countMisses)
                flagRoket = false
                if (countMisses == 9) {
                    playing = false
                    gameListener?.onEndGame(score)
                }
            }
        }
    }

    private fun draw() {
        // Nothing is drawn while the surface is not valid, because lockCanvas needs a live
        // surface.
        if (surfaceHolder.surface.isValid) {
            canvas = surfaceHolder.lockCanvas()
            canvas?.drawColor(Color.BLACK)
            canvas?.drawBitmap(bitmapBackground, 0f, 0f, paint)
            paint.color = Color.WHITE
            paint.textSize = 20f


            val shotsForDraw = synchronized(shots) { shots.toList() }
            for (shot in shotsForDraw) {
                val bitmap = shot.bitmap
                val x = shot.x
                val y = shot.y
                canvas?.drawBitmap(bitmap, x.toFloat(), y.toFloat(), paint)
            }

            // player
            canvas?.drawBitmap(player.bitmap, player.x.toFloat(), player.y.toFloat(), paint)
            // enemy
            canvas?.drawBitmap(enemies.getBitmap(), enemies.getX().toFloat(), enemies.getY().toFloat(), paint)

            // Drawn whenever the Roket exists, whether or not isShowRoket is set.
            if (roket != null) {
                canvas?.drawBitmap(roket!!.bitmap, roket!!.x.toFloat(), roket!!.y.toFloat(), paint)
            }

            // boom
            canvas?.drawBitmap(boom.getBitmap(), boom.getX().toFloat(), boom.getY().toFloat(), paint)
            // Posts the frame and releases the canvas locked above; every lock must be paired with
            // this call.
            surfaceHolder.unlockCanvasAndPost(canvas)
        }
    }

    // замедлення часу
    private fun control() {
        try {
            // About 17 ms of sleep caps the loop near 60 frames per second, and the time spent in
            // update and draw makes each frame longer.
            Thread.sleep(17)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    // метод запусканий потоком
    override fun run() {
        while (playing) {
            update()
            draw()
            control()
        }
    }

    // при завершення сиcтеми
    fun pause() {
        playing = false
        try {
            // Waits for the current loop pass to finish, so no update or draw runs after pause
            // returns. An interrupted wait is ignored.
            gameThread?.join()
        } catch (e: InterruptedException) {
        }
    }

    fun resume() {
        playing = true
        // Each call starts a new thread running run, so a previous loop is expected to have
        // stopped first.
        gameThread = Thread(this)
        gameThread?.start()
    }

    // об'єкту гри(player) йдуть певні координати руху
    fun movePlayer(
        x: Int,
        y: Int,
    ) {
        player.setMoveX(x)
        player.setMoveY(y)
    }

    fun shot() {
        // The shot is centred on the player by subtracting half the shot width from
        // player.centerX, and it starts at the player's y.
        val shot = Shot(screenX, screenY, context, player.centerX - Shot.getShotWith(context) / 2, player.y)
        synchronized(shots) { shots.add(shot) }
    }

    /**
     * Resets position, score, lives, misses and the Roket, then starts a new loop thread through
     * resume.
     */
    fun restartGame() {
        player.x = screenX / 2 - player.bitmap.width / 2
        player.y = screenY - player.bitmap.width * 2
        enemies.setX(10000)
        enemies.setRandomSpeed(6)
        score = 0
        countMisses = 0
        life = 10
        isShowRoket = false
        roket = null
        resume()
    }

    /**
     * The callbacks are invoked on the game loop thread, not the UI thread.
     */
    interface GameListener {
        fun onScoreChange(score: Int)

        fun onLiveChange(live: Int)

        fun onCountMissesChange(misses: Int)

        fun onEndGame(score: Int)
    }

    // ініціалізація тис об'єктів при створення класу
    init {
        var bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.game_background)
        bitmapBackground = bitmap
        // The background is scaled to the exact screen size without filtering, so draw can place
        // it at 0,0.
        bitmap = Bitmap.createScaledBitmap(bitmapBackground, screenX, screenY, false)
        bitmapBackground = bitmap
        player = Player(context, screenX, screenY)
        // через нього малюватимо
        surfaceHolder = holder
        // пензель
        paint = Paint()
        enemies = Enemy(context, screenX, screenY)
        boom = Boom(context) // при зголошені
        countMisses = 0
        this.screenX = screenX
        this.screenY = screenY
        life = 10 // кількість життів на початку гри
        sharedPreferences = context.getSharedPreferences("ZKILLER", Context.MODE_PRIVATE)
        sharedPreferences.getInt("bestScore", 0)
        // One player is created and reused: start() is called again on every hit.
        killedEnemysound = MediaPlayer.create(context, R.raw.killedenemy)
    }
}
