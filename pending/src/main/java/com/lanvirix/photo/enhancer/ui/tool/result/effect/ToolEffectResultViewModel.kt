package com.lanvirix.photo.enhancer.ui.tool.result.effect

import common.ResultViewModelBase
import repository.NetworkRepository

/**
 * Holds the repository but adds no members beyond its base class.
 */
class ToolEffectResultViewModel constructor(
    private val repository: NetworkRepository
) : ResultViewModelBase()
