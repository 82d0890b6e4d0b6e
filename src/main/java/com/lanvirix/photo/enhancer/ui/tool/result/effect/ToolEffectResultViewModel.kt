package com.lanvirix.photo.enhancer.ui.tool.result.effect

import base.ResultViewModelBase
import app.pager.onSuccess
import app.request.ToolRequest
import network.response.NetworkResult
import photo.enhancer.data.repositories.NetworkRepository

/**
 * Holds the repository but adds no members beyond its base class.
 */
class ToolEffectResultViewModel constructor(
    val repository: NetworkRepository
) : ResultViewModelBase()

/** Creates the effect of a style; onCreated gets the created effect, which is then polled. */
fun ToolEffectResultViewModel.requestEffect(request: ToolRequest, onCreated: (NetworkResult) -> Unit) =
    repository.fetchToolResult(request).onSuccess { onCreated(it) }

fun ToolEffectResultViewModel.getToolDetail(id: String) = repository.getToolDetail(id)
