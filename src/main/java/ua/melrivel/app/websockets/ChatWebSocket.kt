package ua.melrivel.app.websockets

import android.os.Handler
import android.text.TextUtils
import com.google.gson.Gson
import java.io.IOException
import java.net.Socket
import java.net.URI
import java.net.URISyntaxException
import javax.net.ssl.SSLSocketFactory
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.api.Api
import ua.melrivel.app.websockets.model.BaseMessageResp
import ua.melrivel.app.websockets.model.BaseWSResp
import ua.melrivel.app.websockets.model.MessageResp
import ua.melrivel.app.websockets.model.NotificationResp
import ua.melrivel.app.websockets.model.UpdateResp

class ChatWebSocket(private var rxSocketNotification: RxSocketNotification?) {

    private val gson: Gson by lazy { Gson() }
    private var webSocketClient: WebSocketClient? = null

    private var url: String? = null

    /**
     * Set only by disconnect and never reset here, so after disconnect no close reconnects, and
     * getSocketApi no longer calls initWS.
     */
    private var shouldStop = false
    private var retryCount = 0
    /**
     * Used as a cap on retryCount, not as a time: after 20 address fetches, a 1002 close
     * reconnects to the stored url without fetching a new one.
     */
    private val RETRY_INTERVAL = 20

    fun setToken(url: String?): ChatWebSocket {
        this.url = url
        return this
    }

    /**
     * The no-argument constructor binds to the Looper of the constructing thread, so that thread
     * needs a Looper and runs the reconnect tasks.
     */
    private val handler = Handler()

    /**
     * Returns false without connecting when url is empty, is not a valid URI, or the socket cannot
     * be created. Otherwise it replaces webSocketClient and returns true once connect has started.
     */
    fun initWS(): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }

        val uri: URI = try {
            URI(url)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            return false
        }

        // Create socket
        val socket: Socket = try {
            SSLSocketFactory.getDefault().createSocket()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }

        Timber.d("wss uri: %s", uri)
        webSocketClient = object : WebSocketClient(uri) {
            override fun onOpen(handshakeData: ServerHandshake) {
                Timber.i("wss open: %s", handshakeData.httpStatusMessage)
                Timber.i("send text: %s", "{ \"protocol\": \"json\", \"version\": 1 }\u001e")
                try {
                    if (webSocketClient != null && webSocketClient!!.isOpen) {
                        webSocketClient!!.send("{ \"protocol\": \"json\", \"version\": 1 }\u001e")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onMessage(messageJson: String) {
                // A trailing separator leaves an empty last piece, which Gson parses to null, so
                // it reaches the default log branch.
                for (json in messageJson.split("\\u001e".toRegex())) {
                    val json = json.trim { it <= ' ' }
                    val baseWSResp = gson.fromJson(
                        json,
                        BaseWSResp::class.java
                    )
                    val type: Int? = baseWSResp?.getType()
                    if (type == BaseWSResp.Type.PING) {
                        continue
                    }

                    if (type == BaseWSResp.Type.MSG) {
                        val baseMessageResp = gson.fromJson(
                            json,
                            BaseMessageResp::class.java
                        )
                        val payloadType = baseMessageResp?.getPayloadType()
                        when (payloadType) {
                            BaseMessageResp.Payload.MESSAGE -> {
                                val messageResp = gson.fromJson(
                                    json,
                                    MessageResp::class.java
                                )
                                Timber.e("messageResp %s", messageResp?.message?.cvWizard?.screenType)
                                Timber.e("messageResp %s", messageResp?.message?.text)
                                Timber.e("messageResp %s", messageResp?.message?.isOwned)
                                Timber.e("------------------------------------------------------------------------------")

                                rxSocketNotification?.send(messageResp)
                            }
                            BaseMessageResp.Payload.MESSAGE_UPDATE -> {
                                rxSocketNotification?.send(
                                    gson.fromJson(
                                        json,
                                        UpdateResp::class.java
                                    )
                                )
                            }
                            BaseMessageResp.Payload.EMPTY -> {
                                val notification = gson.fromJson(
                                    json,
                                    NotificationResp::class.java
                                )
                                if (notification?.target === NotificationResp.NotificationType.SEEKER_NOTIFICATION) {
                                    rxSocketNotification?.send(notification)
                                }
                            }
                            else -> Timber.d("wss unknown onMessage: %s", json)
                        }
                    } else {
                        Timber.d("wss default onMessage: %s", json)
                    }
                }
            }

            override fun onClose(code: Int, reason: String, remote: Boolean) {
                Timber.i("wss close: %s, %s", code, reason)

                // shouldStop is checked again inside the task because disconnect may run during
                // the 3000 ms delay.
                if (!shouldStop) {
                    handler.postDelayed({
                        // Example: with retryCount 3, a 1002 close fetches a new address; with
                        // retryCount 20, every close calls initWS with the current url.
                        if (retryCount < RETRY_INTERVAL) {
                            when (code) {
                                1002 -> getSocketApi()
                                else -> {
                                    if (!shouldStop)    initWS()
                                }
                            }
                        } else {
                            if (!shouldStop) initWS()
                        }
                    }, 3000)
                }
            }

            override fun onError(ex: Exception) {
                Timber.e(ex, "wss error: %s", ex.message)
            }
        }

        webSocketClient!!.setSocket(socket)
        // Interval in seconds for the library's lost-connection check, which closes a silent link
        // so that onClose runs.
        webSocketClient!!.setConnectionLostTimeout(60)
        webSocketClient!!.connect()
        return true
    }

    fun disconnect() {
        // Set before close so that the onClose this triggers schedules no reconnect.
        shouldStop = true
        if (webSocketClient != null) {
            try {
                webSocketClient!!.close()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

        }
    }

    private fun getSocketApi() {
        // Counts address fetches only; reconnects through initWS in onClose leave it unchanged.
        retryCount++
        Api.getSocketApi().connect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.isSuccessful && response.body()!=null){
                        // initWS is called only for a successful response with a body; after any
                        // other response or an error, nothing here reconnects.
                        url = response.body()?.get("url")?.asString
                        if (!shouldStop) initWS()
                    }
                }, { e ->
                    Api.parseErrorSilent(e)
                })
    }
}
