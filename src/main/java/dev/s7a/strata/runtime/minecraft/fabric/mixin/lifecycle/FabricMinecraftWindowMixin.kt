/*
 * Injects at the tail of the window's focus callback so that losing focus clears any active canvas
 * input held by the canvas hooks.
 */
package dev.s7a.strata.runtime.minecraft.fabric.mixin.lifecycle

import com.mojang.blaze3d.platform.Window

import dev.s7a.strata.runtime.minecraft.fabric.FabricMinecraftCanvasHooks

import net.minecraft.client.Minecraft

import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

@Mixin(Window::class)
internal abstract class FabricMinecraftWindowMixin {
    @Inject(method = ["onFocus"], at = [At("TAIL")])
    private fun strataResetInput(
        focused: Boolean,
        callback: CallbackInfo,
    ) {
        val client = Minecraft.getInstance()
        // All three must hold: focus lost, a window present, and the client reporting itself
        // inactive; otherwise nothing is reset.
        if (
            !focused &&
            client?.window != null &&
            !client.isWindowActive
        ) {
            FabricMinecraftCanvasHooks.resetActiveInput(client)
        }
    }
}
