/*
 * A singleton that plays named clips from one SoundPool, with each playback gated behind a
 * transient audio focus request. init builds the pool and loads the fixed clip set. play copies
 * the named clip, sets its loop count and asks for focus, and the clip plays on a grant or on a
 * later focus gain. Once a clip starts, a delayed handler message set to the clip's duration
 * abandons focus. Focus callbacks and that message both run on the main looper. After release,
 * init must run again before any name can be found.
 */
package com.quariria.nokey.ui.global.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.Utils
import com.quariria.nokey.R
import com.quariria.nokey.architecture.cache.XConfig
import kotlin.LazyThreadSafetyMode

class SoundManager {
    companion object {
        /**
         * Message code for the delayed focus release, so removeMessages cancels only that message.
         */
        private const val FOCUS_RELEASE_WHAT = 43521
        /**
         * When this key is unset, XConfig.getBoolean defaults to true and sounds play.
         */
        private const val KEY_COMMAND_SOUND = "key_command_sound"

        val instance: SoundManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SoundManager() }
    }

    private var soundPool: SoundPool? = null
    /**
     * play replaces this on every call without stopping the previous copy's stream, so up to 15
     * streams can overlap.
     */
    private var currentSound: Sound? = null
    /**
     * Holds the loaded originals; findSound searches them in order, so the first matching name
     * wins.
     */
    private var sounds = arrayListOf<Sound>()
    private val focusLock = Any()
    private val audioFocusListener =
        AudioManager.OnAudioFocusChangeListener {
            handleFocusChange(it)
        }
    private val handler =
        Handler(Looper.getMainLooper(), Handler.Callback {
            handleMessage(it)
        })

    fun init(context: Context = Utils.getApp()): SoundManager {
        // Skipped when a pool exists and clips are loaded; after release(), the pool is null and
        // the list is empty, so everything is rebuilt.
        if (soundPool == null || sounds.isNullOrEmpty()) {
            soundPool = SoundPool.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
                )
                .setMaxStreams(15).build()
            soundPool?.let {
                sounds.apply {
                    add(Sound().load(context, it, "unlock", R.raw.unlock))
                    add(Sound().load(context, it, "lock", R.raw.lock))
                    add(Sound().load(context, it, "closeWindow", R.raw.close_window))
                    add(Sound().load(context, it, "openWindow", R.raw.open_window))
                    add(Sound().load(context, it, "closeTrunk", R.raw.close_trunk))
                    add(Sound().load(context, it, "openTrunk", R.raw.open_trunk))
                    add(Sound().load(context, it, "startEngine", R.raw.start_engine))
                    add(Sound().load(context, it, "stopEngine", R.raw.stop_engine))
                    add(Sound().load(context, it, "search", R.raw.search))
                    add(Sound().load(context, it, "closeAirConditioner", R.raw.close_conditioner))
                    add(Sound().load(context, it, "openAirConditioner", R.raw.open_conditioner))
                    add(Sound().load(context, it, "warning", R.raw.warning))
                    add(Sound().load(context, it, "beep", R.raw.beep))
                    add(Sound().load(context, it, "commonAlert", R.raw.common_alert))
                    add(Sound().load(context, it, "normal", R.raw.normal))
                }
            }
        }
        return this
    }

    private fun playCurrent() {
        currentSound?.let { sound ->
            sound.play(soundPool) {
                // For example, a clip measured at 1200 ms gives up focus 1200 ms after it starts;
                // an unmeasurable clip uses the 3000 ms fallback.
                if (sound.getDuration() > 0) {
                    handler.sendEmptyMessageDelayed(FOCUS_RELEASE_WHAT, sound.getDuration())
                }
            }
        }
    }

    private fun requestAudioFocus(context: Context = Utils.getApp()) {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        @Suppress("DEPRECATION")
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(
                        AudioAttributes.CONTENT_TYPE_SONIFICATION
                    )
                    .build()
            )
            .setAcceptsDelayedFocusGain(false)
            .setOnAudioFocusChangeListener(audioFocusListener, handler)
            .build()
        // If no AudioManager is available, the result is null and nothing plays.
        val result = manager?.requestAudioFocus(request)
        // focusLock is taken only here.
        synchronized(focusLock) {
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                playCurrent()
            }
        }
    }

    /**
     * 播放
     * @param soundName 声音名称
     * @param loop 循环次数
     */
    fun play(soundName: String = "normal", loop: Int = 0) {
        if (XConfig.getBoolean(KEY_COMMAND_SOUND, true)) {
            // The copy keeps the pooled original findable, because stop() blanks only the copy's
            // name. An unknown name leaves currentSound null, and nothing plays.
            currentSound = findSound(soundName)?.copy()
            currentSound?.apply {
                // Cancels a pending release from the previous clip, so it cannot drop focus while
                // the new clip plays.
                handler.removeMessages(FOCUS_RELEASE_WHAT)
                setLoop(loop)
                requestAudioFocus()
            }
        }
    }

    /**
     * 停止播放
     */
    private fun stopPlay(abandonFocus: Boolean = false) {
        currentSound?.stop(soundPool)
        handler.removeMessages(FOCUS_RELEASE_WHAT)
        if (abandonFocus) abandonAudioFocus()
    }

    private fun handleFocusChange(focusChange: Int) {
        // Any loss stops the stream and gives up focus. Because stop() blanks the copy's name, a
        // later gain does not replay it.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            playCurrent()
        } else {
            stopPlay(abandonFocus = true)
        }
    }

    /**
     * Returning false lets the Handler also run its own handleMessage after this callback.
     */
    private fun handleMessage(message: Message): Boolean {
        when (message.what) {
            FOCUS_RELEASE_WHAT -> {
                abandonAudioFocus()
            }
        }
        return false
    }

    /**
     * 放弃音频焦点
     */
    private fun abandonAudioFocus(context: Context = Utils.getApp()) {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        @Suppress("DEPRECATION")
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(
                        AudioAttributes.CONTENT_TYPE_MUSIC
                    )
                    .build()
            )
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(audioFocusListener, handler)
            .build()
        manager?.abandonAudioFocusRequest(request)
    }

    private fun findSound(name: String): Sound? = sounds.find {
        it.getName() == name
    }

    /**
     * A null alias is ignored; any other alias is used as the sound name, and names with no loaded
     * clip play nothing.
     */
    fun playCommand(cmdAlias: String?) {
        cmdAlias?.let {
            play(it)
        }
    }

    fun release() {
        // The stream is stopped while the pool still exists, before the pool is released and set
        // to null.
        currentSound?.stop(soundPool)
        abandonAudioFocus()
        soundPool?.release()
        soundPool = null
        sounds.clear()
    }

}
