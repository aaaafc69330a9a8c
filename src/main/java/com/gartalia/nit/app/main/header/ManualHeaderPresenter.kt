/*
 * Declares how header content is pushed from callers into observable LiveData streams. Each setter
 * has a matching getter that returns the stream it feeds, so a header view can observe it.
 */
package com.gartalia.nit.app.main.header

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData

interface ManualHeaderPresenter {

    fun setHeaderTitle(title: String)

    fun setHeaderSubtitle(subtitle: String)

    fun setRightButton(
        @DrawableRes resource: Int, type: HeaderPresenter.RightActionType, action: () -> Unit
    )

    fun setTwoButtons(
        leftButtonResource: Int, leftButtonAction : () -> Unit,
        rightButtonResource : Int, rightButtonAction : () -> Unit)

    fun getTitleEvent(): MutableLiveData<String>

    fun getSubtitleEvent(): MutableLiveData<String>

    fun getRightButtonEvent(): MutableLiveData<Triple<Int, HeaderPresenter.RightActionType, () -> Unit>>

    /**
     * The outer pair holds the left button first and the right button second, and each inner pair
     * holds a resource id and its click action.
     */
    fun getTwoButtonsEvent(): MutableLiveData<Pair<Pair<Int, () -> Unit>, Pair<Int, () -> Unit>>>
}
