package com.dalmeto.grow.grownote.presenter.activity.student

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.student.VideoPlaybackActivity

/**
 * The video screen does its work itself (player, events, completion); the presenter only holds
 * the view reference.
 */
class VideoPlaybackPresenter(v: VideoPlaybackActivity) : BasePresenter<VideoPlaybackActivity>(v)
