/*
 * Wraps a Player so that controls using the next or previous commands call the given callbacks
 * instead of moving within the wrapped player's playlist. The wrapper reports those four commands
 * as available and says a next and a previous item always exist, so controls that check these
 * offer the buttons even for a single live item.
 */
package com.calbenor.mobile.ui

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi

private val CHANNEL_COMMANDS = intArrayOf(
    Player.COMMAND_SEEK_TO_NEXT, Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
    Player.COMMAND_SEEK_TO_PREVIOUS, Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
)

/** O player ao vivo para o PlayerView: os botões anterior / próximo trocam de canal. */
@UnstableApi
class ChannelPlayer(player: Player, private val onPrev: () -> Unit, private val onNext: () -> Unit) : ForwardingPlayer(player) {
    override fun isCommandAvailable(command: Int): Boolean = command in CHANNEL_COMMANDS || super.isCommandAvailable(command)
    // The spread array adds the four commands to whatever the wrapped player already allows.
    override fun getAvailableCommands(): Player.Commands = super.getAvailableCommands().buildUpon().addAll(*CHANNEL_COMMANDS).build()
    override fun hasNextMediaItem(): Boolean = true
    override fun hasPreviousMediaItem(): Boolean = true
    override fun seekToNext() = onNext()
    override fun seekToNextMediaItem() = onNext()
    override fun seekToPrevious() = onPrev()
    override fun seekToPreviousMediaItem() = onPrev()
}
