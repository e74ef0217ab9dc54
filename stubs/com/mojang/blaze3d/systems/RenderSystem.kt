// Stand-in for the game's render system: only its render-thread check.
package com.mojang.blaze3d.systems

object RenderSystem {
    private var renderThread: Thread? = null

    fun initRenderThread() {
        renderThread = Thread.currentThread()
    }

    fun assertOnRenderThread() = check(Thread.currentThread() == renderThread) { "Not on the render thread" }
}
