/*
 * Gives the client mixins one entry point that clears held key mappings and releases the grabbed
 * mouse, and keeps no state of its own.
 */
package dev.s7a.strata.runtime.minecraft.fabric

import net.minecraft.client.KeyMapping
import net.minecraft.client.Minecraft

/**
 * What the client mixins call back into.
 */
object FabricMinecraftCanvasHooks {
    /**
     * Releases the input left held when focus moves to another window, whose release events this
     * window never gets: every key mapping and the mouse the client grabbed.
     */
    fun resetActiveInput(client: Minecraft) {
        KeyMapping.releaseAll()
        client.mouseHandler.releaseMouse()
    }
}
