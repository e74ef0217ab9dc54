// Stand-in for the game's GPU device backend.
package com.mojang.renderpearl.backend.api

interface GpuDeviceBackend
