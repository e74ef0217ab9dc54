/*
 * Exposes the backend held privately by the frontend GPU device, through a Mixin accessor
 * generated onto that class when it loads.
 */
package dev.s7a.strata.runtime.minecraft.fabric.mixin.vulkan

import com.mojang.renderpearl.backend.api.GpuDeviceBackend
import com.mojang.renderpearl.frontend.FrontendGpuDevice

import dev.s7a.strata.spi.InternalStrataRuntimeApi

import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.gen.Accessor

@InternalStrataRuntimeApi
@Mixin(FrontendGpuDevice::class)
interface FabricVulkanCanvasDeviceAccessor {
    @Accessor("backend")
    fun strataCanvasBackend(): GpuDeviceBackend
}
