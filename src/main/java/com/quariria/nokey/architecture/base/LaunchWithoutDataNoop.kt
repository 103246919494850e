/*
 * Stateless singleton callback that does nothing, for use wherever a () -> Unit is required.
 */
package com.quariria.nokey.architecture.base

object LaunchWithoutDataNoop: () -> Unit {

    override fun invoke() { }
}
