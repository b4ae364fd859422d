/*
 * Error callback that takes a Throwable and discards it, so failures routed here have no effect.
 */
package com.dalmeto.grow.grownote.presenter.activity

private object DrawPresenterOnPageChangeHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {}
}
