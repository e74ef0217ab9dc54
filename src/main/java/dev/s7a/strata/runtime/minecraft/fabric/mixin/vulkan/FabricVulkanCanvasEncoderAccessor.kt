/*
 * Exposes the Vulkan command encoder's private destruction queue through a generated Mixin
 * accessor, so runtime code can reach the queue of pending Destroyable items directly.
 */
package dev.s7a.strata.runtime.minecraft.fabric.mixin.vulkan

import com.mojang.renderpearl.backend.vulkan.Destroyable
import com.mojang.renderpearl.backend.vulkan.DestructionQueue
import com.mojang.renderpearl.backend.vulkan.VulkanCommandEncoder

import dev.s7a.strata.spi.InternalStrataRuntimeApi

import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.gen.Accessor

@InternalStrataRuntimeApi
@Mixin(VulkanCommandEncoder::class)
interface FabricVulkanCanvasEncoderAccessor {
    @Accessor("destroyQueue")
    fun strataCanvasDestructionQueue(): DestructionQueue<Destroyable>
}
