// Stand-in for the game's Vulkan backend: only the classes the mod targets.
package com.mojang.renderpearl.backend.vulkan

interface Destroyable {
    fun destroy()
}

class DestructionQueue<T : Destroyable>

class VulkanCommandEncoder(private val destroyQueue: DestructionQueue<Destroyable>)

class VulkanGpuTexture : Destroyable {
    private var closed = false
    private var freed = false

    fun close() {
        closed = true
    }

    fun isClosed() = closed

    override fun destroy() {
        check(!freed) { "Freed twice" }
        freed = true
    }
}

class VulkanGpuTextureView : Destroyable {
    private var closed = false
    private var freed = false

    fun close() {
        closed = true
    }

    fun isClosed() = closed

    override fun destroy() {
        check(!freed) { "Freed twice" }
        freed = true
    }
}
