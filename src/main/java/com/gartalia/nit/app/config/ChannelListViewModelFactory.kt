/*
 * Builds a ChannelListViewModel inside a Koin scope, resolving its channel loader, loading service
 * and chat engine with get(), each typed by the matching constructor parameter.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.app.modules.communication.channel_list.ChannelListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val channelListViewModelFactory: Scope.(
    parametersHolder: ParametersHolder
) -> ChannelListViewModel = {
    ChannelListViewModel(
        loadChannels = get(),
        viewLoadingService = get(),
        chatEngine = get()
    )
}
