// Stand-in for the game's window: it only tells its client of focus changes.
package com.mojang.blaze3d.platform

import net.minecraft.client.Minecraft

class Window(private val client: Minecraft) {
    fun onFocus(focused: Boolean) {
        client.isWindowActive = focused
    }
}
