package com.lanvirix.photo.enhancer.ui.discover

import base.ResultViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import photo.enhancer.data.repositories.NetworkRepository
import app.network.flow.SafeFlowDiscoveries
import app.network.flow.SafeFlowStylesCategories
import app.network.flow.SafeFlowToolCategories
import app.pager.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import network.response.DiscoveriesResponse
import network.response.StyleResponse
import network.response.ToolCategoriesResponse

/**
 * Holds the injected network repository and builds the Discover screen's requests from it.
 */
@HiltViewModel
class DiscoverViewModel @Inject constructor(private val networkRepository: NetworkRepository) :
    ResultViewModelBase() {

    /** The showcase tools (GET discoveries). */
    fun getDiscoveryResults(sort: String): Flow<Result<DiscoveriesResponse>> =
        typed(SafeFlowDiscoveries(networkRepository, sort)::invoke)

    /** The tool categories with their tools (GET tool-categories). */
    fun getToolCategories(populate: String, sort: String): Flow<Result<ToolCategoriesResponse>> =
        typed(SafeFlowToolCategories(networkRepository, populate, sort)::invoke)

    /** The style categories with their styles (GET style-categories). */
    fun styleCategories(populate: String, sort: String): Flow<Result<StyleResponse>> =
        typed(SafeFlowStylesCategories(networkRepository, populate, sort)::invoke)

    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(safeFlow: suspend (FlowCollector<Result<Any?>>) -> Unit): Flow<Result<T>> =
        flow<Result<Any?>> { safeFlow(this) } as Flow<Result<T>>
}
