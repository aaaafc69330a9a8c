/*
 * Implements the manual header contract with four MutableLiveData holders, one for each header
 * element. Setters use `postValue`, so they can be called from any thread, and observers receive
 * the newest value on the main thread. Getters return the holders themselves, so callers can also
 * observe them or set values on them directly.
 */
package com.gartalia.nit.app.main.header

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData

class ManualHeaderPresenterImpl : ManualHeaderPresenter{

    /**
     * Each holder keeps its last value, so an observer that attaches later receives the most
     * recent setting straight away.
     */
    private val titleText = MutableLiveData<String>()
    private val subtitleText = MutableLiveData<String>()
    private val rightButtonSettings = MutableLiveData<Triple<Int, HeaderPresenter.RightActionType, () -> Unit>>()
    private val twoButtonsSettings = MutableLiveData<Pair<Pair<Int, () -> Unit>, Pair<Int, () -> Unit>>>()

    override fun setHeaderTitle(title: String) {
        // `postValue` delivers later on the main thread. If two posts happen before delivery,
        // observers see only the second, and reading `value` right after posting may still return
        // the old one.
        titleText.postValue(title)
    }

    override fun setHeaderSubtitle(subtitle: String) {
        subtitleText.postValue(subtitle)
    }

    override fun setRightButton(
        @DrawableRes resource: Int,
        type: HeaderPresenter.RightActionType,
        action: () -> Unit
    ) {
        rightButtonSettings.postValue(Triple(resource, type, action))
    }

    override fun setTwoButtons(
        leftButtonResource: Int,
        leftButtonAction: () -> Unit,
        rightButtonResource: Int,
        rightButtonAction: () -> Unit
    ) {
        twoButtonsSettings.postValue(
            Pair(
                Pair(leftButtonResource, leftButtonAction),
                Pair(rightButtonResource, rightButtonAction)
            )
        )
    }

    override fun getTitleEvent(): MutableLiveData<String> {
        return titleText
    }

    override fun getSubtitleEvent(): MutableLiveData<String> {
        return subtitleText
    }

    override fun getRightButtonEvent(): MutableLiveData<Triple<Int, HeaderPresenter.RightActionType, () -> Unit>> {
        return rightButtonSettings
    }

    override fun getTwoButtonsEvent(): MutableLiveData<Pair<Pair<Int, () -> Unit>, Pair<Int, () -> Unit>>> {
        return twoButtonsSettings
    }
}
