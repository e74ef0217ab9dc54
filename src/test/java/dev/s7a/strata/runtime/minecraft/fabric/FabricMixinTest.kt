/*
 * Checks two mixin behaviours. The first test drives the focus handler by reflection after each
 * simulated focus change, then reads back whether the key mapping is down and the mouse grabbed.
 * Input must be released only on focus loss, and only once the client has a window. The second
 * overrides a Vulkan resource mixin's closed check and destroy call. It expects completion to
 * throw IllegalStateException while the resource is open, and to destroy it exactly once after
 * closing.
 */
package dev.s7a.strata.runtime.minecraft.fabric

import com.mojang.blaze3d.platform.Window
import com.mojang.blaze3d.systems.RenderSystem

import dev.s7a.strata.runtime.minecraft.fabric.mixin.lifecycle.FabricMinecraftWindowMixin
import dev.s7a.strata.runtime.minecraft.fabric.mixin.vulkan.FabricVulkanCanvasResourceMixin

import net.minecraft.client.KeyMapping
import net.minecraft.client.Minecraft

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class FabricMixinTest {
    @Test
    fun focusLossReleasesInputOnlyOnceTheClientHasAnInactiveWindow() {
        val client = Minecraft()
        val window = Window(client)
        val key = KeyMapping()
        val mixin = object : FabricMinecraftWindowMixin() {}
        val handler =
            FabricMinecraftWindowMixin::class.java
                .getDeclaredMethod("strataResetInput", Boolean::class.java, CallbackInfo::class.java)
                .apply { isAccessible = true }

        // Presses the key and grabs the mouse again first, so each result shows only what this
        // focus change released.
        fun focus(focused: Boolean): List<Boolean> {
            key.isDown = true
            client.mouseHandler.isMouseGrabbed = true
            window.onFocus(focused)
            handler.invoke(mixin, focused, CallbackInfo("onFocus", false))
            return listOf(key.isDown, client.mouseHandler.isMouseGrabbed)
        }

        assertEquals(listOf(true, true), focus(false), "no window yet")
        client.window = window
        assertEquals(listOf(true, true), focus(true), "focus gained")
        assertEquals(listOf(false, false), focus(false), "focus lost")
    }

    @Test
    fun completedResourceIsDestroyedOnlyOnceClosed() {
        // Binds the render thread to the thread running this test.
        RenderSystem.initRenderThread()
        var closed = false
        var destroys = 0
        val resource =
            object : FabricVulkanCanvasResourceMixin() {
                override fun isClosed() = closed

                override fun destroy() {
                    destroys++
                }
            }

        assertFailsWith<IllegalStateException> { resource.strataDestroyCompletedResource() }
        assertEquals(0, destroys)
        closed = true
        resource.strataDestroyCompletedResource()
        assertEquals(1, destroys)
    }
}
