// Stand-in for the game's client classes: only what the mod uses.
package net.minecraft.client

import com.mojang.blaze3d.platform.Window

class Minecraft {
    /**
     * Starts null, unlike the game's client, which builds its window when constructed.
     */
    var window: Window? = null
    var isWindowActive = true
    val mouseHandler = MouseHandler()

    init {
        instance = this
    }

    companion object {
        private var instance: Minecraft? = null

        fun getInstance(): Minecraft? = instance
    }
}

class MouseHandler {
    var isMouseGrabbed = false

    fun releaseMouse() {
        isMouseGrabbed = false
    }
}

class KeyMapping {
    var isDown = false

    init {
        all += this
    }

    companion object {
        private val all = mutableListOf<KeyMapping>()

        fun releaseAll() = all.forEach { it.isDown = false }
    }
}
