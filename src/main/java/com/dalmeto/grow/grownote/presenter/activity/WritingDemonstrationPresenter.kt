/*
 * Drives the writing demonstration screen. getJson loads data through the model, then shows the
 * images and, when a voice path is given, prepares a MediaPlayer asynchronously. onPrepared sets
 * the progress maximum and starts a one-second job that pushes the play position to the view. The
 * same presenter serves the seek bar, the play button, track completion and the speed picker.
 * detachView calls release before the view is dropped.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.dalmeto.grow.grownote.util.HtmlService
import android.content.Intent
import android.media.MediaPlayer
import android.widget.SeekBar

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.WritingDemonstrationContract
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.activity.WritingDemonstrationModel
import com.dalmeto.grow.grownote.ui.activity.WritingDemonstrationActivity
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog

import kotlinx.coroutines.Job

class WritingDemonstrationPresenter(v: WritingDemonstrationActivity) : BasePresenter<WritingDemonstrationActivity>(v),WritingDemonstrationContract.Presenter,
    MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener,PickerListener{

    /**
     * Set only when getJson finds a non-empty voicePath; with isPrepared it makes playClick ignore
     * taps until audio is ready.
     */
    private var isVoice=false
    private var isPrepared=false

    private val voicePlayer by lazy { MediaPlayer() }
    private var updateTimeJob:Job?=null
    private val mModel by lazy { WritingDemonstrationModel() }
    /**
     * Built on first use with this presenter as listener; the !! throws if the activity is no
     * longer referenced then.
     */
    private val speedPickerDialog by lazy { PickerDialog(mView.get()!!,this) }
    private val speeds by lazy { arrayOf("1X","2X","3X","4X") }

    override fun getJson(intent: Intent) {
        // A missing jsonId extra throws before the model is called; img and backImg are forced
        // non-null inside the success callback.
        mModel.getJsonData(mView.get()!!,intent.getStringExtra("jsonId")!!,{
            mView.get()?.loadImg(intent.getStringExtra("img")!!,intent.getStringExtra("backImg")!!)
            val voicePath=intent.getStringExtra("voicePath")
            if(voicePath!=null&&voicePath.isNotEmpty()){
                isVoice=true
                // The data source must be set before prepareAsync; preparation completes later in
                // onPrepared.
                voicePlayer.setDataSource(HtmlService.url("http://media-storage.example/$voicePath"))
                voicePlayer.setOnPreparedListener(this)
                voicePlayer.setOnCompletionListener(this)
                voicePlayer.prepareAsync()
            }
            // Playback starts, whether or not there is audio, once loadImg has sized the view.
        }, { it ->
            if (it.localizedMessage != null) {
                // Only errors with a localized message are printed and toasted; others pass with
                // no output.
                System.err.print(it.stackTraceToString())
                mView.get()?.showToast(it.localizedMessage!!)
            }
        })
    }

    override fun playBack(){
        // An empty list leaves the view untouched.
        if(mModel.playBackList.size>0)
            mView.get()?.playBack(mModel.playBackList)
    }

    override fun release(){
        // After release this MediaPlayer instance cannot be played again, and the lazy property
        // will not create a new one.
        voicePlayer.reset()
        voicePlayer.release()
        mModel.playBackList.clear()
    }

    override fun onPrepared(mp: MediaPlayer?) {
        isPrepared=true
        // Duration and currentPosition are both in milliseconds, so seek bar progress maps
        // directly onto player positions.
        mView.get()?.setProgressMax(voicePlayer.duration)
        updateTime()
    }

    // Reschedules itself every second to push the player position to the view
    override fun updateTime(){
        // Cancelling first keeps at most one pending job, so repeated calls do not stack timers.
        updateTimeJob?.cancel()
        // If the activity is gone, no job is scheduled and the chain stops.
        updateTimeJob=mView.get()?.addJob(1000){
            mView.get()?.updateProgress(voicePlayer.currentPosition)
            updateTime()
        }
    }

    override fun showSpeedSelectDialog() {
        speedPickerDialog.setPickers(speeds,"回放速度")
        if(!speedPickerDialog.isShowing){
            speedPickerDialog.show()
        }
    }

    override fun detachView() {
        release()
        super.detachView()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // At the end of the track, pause switches the button back to the play icon.
        pause()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user changes seek, so progress set from code does not move the player.
        if(fromUser)voicePlayer.seekTo(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun playClick() {
        if(!isVoice||!isPrepared)return
        if(voicePlayer.isPlaying){
            pause()
        }else{
            start()
        }
    }

    override fun start(){
        voicePlayer.start()
        var drawable= mView.get()!!.resources.getDrawable(R.mipmap.write_demonstration_pause)
        // Bounds are set to the drawable's own minimum size before it goes to the view.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mView.get()?.setPlayState(drawable)
    }

    override fun pause(){
        voicePlayer.pause()
        var drawable= mView.get()!!.resources.getDrawable(R.mipmap.write_demonstration_play)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mView.get()?.setPlayState(drawable)
    }

    override fun onPicker(picker: String, index: Int) {
        // Only the index is forwarded; the label string is not used.
        mView.get()?.selectSpeed(index)
    }
}
