package dev.s7a.strata.spi

/**
 * Marks API that is internal to the runtime.
 */
annotation class InternalStrataRuntimeApi
