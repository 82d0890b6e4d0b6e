package com.lanvirix.photo.enhancer.ui.tool.result.maker

import base.ResultViewModelBase
import app.request.ToolRequest
import photo.enhancer.data.repositories.NetworkRepository

/**
 * Holds the repository but adds no members beyond its base class.
 */
class ToolResultPhotoMakerViewModel constructor(
    val repository: NetworkRepository
) : ResultViewModelBase()

/** Applies the passport tool to the cutout: the result carries the print layout. */
fun ToolResultPhotoMakerViewModel.process(request: ToolRequest) = repository.fetchToolResult(request)
