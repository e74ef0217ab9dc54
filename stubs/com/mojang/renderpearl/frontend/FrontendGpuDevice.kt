// Stand-in for the game's frontend GPU device, holding its backend privately.
package com.mojang.renderpearl.frontend

import com.mojang.renderpearl.backend.api.GpuDeviceBackend

class FrontendGpuDevice(private val backend: GpuDeviceBackend)
