/*
 * Adds a destroyed flag to Vulkan textures and texture views and uses it to make destroy take
 * effect once. The flag is set when destroy returns, and a head injection cancels every later
 * destroy call. Completed retirement destroys a resource only after it has been closed.
 */
package dev.s7a.strata.runtime.minecraft.fabric.mixin.vulkan

import com.mojang.blaze3d.systems.RenderSystem
import com.mojang.renderpearl.backend.vulkan.VulkanGpuTexture
import com.mojang.renderpearl.backend.vulkan.VulkanGpuTextureView

import dev.s7a.strata.runtime.minecraft.fabric.FabricVulkanDestroyedResource

import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.Shadow
import org.spongepowered.asm.mixin.Unique
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

@Mixin(VulkanGpuTexture::class, VulkanGpuTextureView::class)
internal abstract class FabricVulkanCanvasResourceMixin :
    FabricVulkanDestroyedResource {
    /**
     * Set only by the RETURN injection, so a destroy that exits by throwing leaves it false.
     */
    @Unique
    private var strataCanvasDestroyed = false

    override fun strataCanvasResourceDestroyed(): Boolean = strataCanvasDestroyed

    @Shadow(remap = false)
    abstract fun isClosed(): Boolean

    @Shadow(remap = false)
    abstract fun destroy()

    override fun strataDestroyCompletedResource() {
        RenderSystem.assertOnRenderThread()
        // Fails with IllegalStateException unless a close request has already marked the resource
        // closed.
        check(isClosed()) {
            "Completed Vulkan retirement requires a successful close request."
        }
        if (!strataCanvasDestroyed) {
            destroy()
        }
    }

    /**
     * Cancelling here skips the whole destroy body for a resource that is already destroyed.
     */
    @Inject(method = ["destroy()V"], at = [At("HEAD")], cancellable = true)
    private fun strataSkipAcknowledgedDestruction(callback: CallbackInfo) {
        if (strataCanvasDestroyed) {
            callback.cancel()
        }
    }

    @Inject(method = ["destroy()V"], at = [At("RETURN")])
    private fun strataAcknowledgeCanvasDestruction(callback: CallbackInfo) {
        strataCanvasDestroyed = true
    }
}
