/*
 * Callback for a finished recording: it sends the parsed duration to the view, shows the record
 * UI, and sets a pause icon as the voice state.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.dalmeto.grow.grownote.R

private class DrawPresenterRecordFinishAction(
    private val duration: String?,
    private val presenter: DrawPresenter
) : Function0<Unit> {
    override fun invoke() {
        // A null duration skips the time update, and a non-numeric string makes toLong throw.
        duration?.run {
            presenter.mView.get()?.updateVoiceTime(toLong())
        }

        presenter.mView.get()?.showRecord()

        var drawableEnd =
            presenter.mView.get()!!.resources.getDrawable(R.mipmap.draw_comment_voice_pause)
        // The drawable gets bounds of its own minimum size, which it needs before it can be drawn.
        drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight())

        presenter.mView.get()?.updateVoiceState(drawableEnd)
    }
}
