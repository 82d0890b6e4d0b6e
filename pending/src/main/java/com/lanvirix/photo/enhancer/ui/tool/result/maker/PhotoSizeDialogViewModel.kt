package com.lanvirix.photo.enhancer.ui.tool.result.maker

import common.ResultViewModelBase
import repository.NetworkRepository

/**
 * Holds the repository but adds no members beyond its base class.
 */
class PhotoSizeDialogViewModel constructor(
    private val repository: NetworkRepository
) : ResultViewModelBase()
