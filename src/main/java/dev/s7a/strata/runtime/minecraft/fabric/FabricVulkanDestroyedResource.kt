package dev.s7a.strata.runtime.minecraft.fabric

/**
 * A Vulkan texture or texture view whose destruction the runtime completes itself.
 */
interface FabricVulkanDestroyedResource {
    /**
     * Whether destroy() has returned on this resource.
     */
    fun strataCanvasResourceDestroyed(): Boolean

    /**
     * Destroys the closed resource unless it is already destroyed.
     */
    fun strataDestroyCompletedResource()
}
