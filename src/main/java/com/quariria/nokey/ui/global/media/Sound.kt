/*
 * Wraps one clip in a SoundPool. It holds the pool's sample id, the stream id of the last
 * playback, a loop count and the clip length in milliseconds. load must run before play, because
 * play returns early unless a name and a sample id are set. stop clears both the stream id and the
 * name, so that instance will not play again unless it is loaded again.
 */
package com.quariria.nokey.ui.global.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import androidx.annotation.RawRes
import java.io.IOException

/**
 * Being a data class, copy() gives a separate instance with the same sample id, so a copy can take
 * its own loop count and stream id while the original keeps its name.
 */
data class Sound(
    private var name: String = "",
    private var soundId: Int? = null,
    private var streamId: Int? = null,
    private var loop: Int = 0,
    private var duration: Long = 3000L
) {

    fun setLoop(loop: Int) {
        this.loop = loop
    }

    fun getName(): String {
        return name
    }

    fun getDuration(): Long {
        return duration
    }

    fun load(context: Context, soundPool: SoundPool, name: String, @RawRes source: Int): Sound {
        // SoundPool decodes asynchronously, so the sample id comes back before the sample is ready
        // to play.
        soundId = soundPool.load(context, source, 1)
        this.name = name
        duration = loadDuration(context, source)
        return this
    }

    fun play(soundPool: SoundPool?, block: () -> Unit) {
        if (name.isEmpty()) return
        val id = soundId ?: return
        // Both volumes are 1.0, priority is 1 and rate is 1.0; loop 0 plays once, and SoundPool
        // treats -1 as endless.
        streamId = soundPool?.play(
            id, 1.0f, 1.0f,
            1, loop, 1.0f
        )
        // The block runs even when soundPool is null, because only the name and the sample id
        // guard this method.
        block.invoke()
    }

    fun stop(soundPool: SoundPool?) {
        streamId?.let {
            soundPool?.stop(it)
        }
        streamId = null
        name = ""
    }

    private fun loadDuration(context: Context, source: Int): Long {
        return try {
            val uri =
                Uri.parse("android.resource://${context.packageName}/$source")
            MediaPlayer().apply {
                setDataSource(context, uri)
                setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
                prepare()
            }.run {
                // MediaPlayer reports the duration in milliseconds, and the player is released as
                // soon as it has been read.
                duration.toLong().also {
                    release()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            3000L
        }
    }
}
