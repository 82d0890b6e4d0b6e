/*
 * Extends ResultViewModelBase with no members beyond the public NetworkRepository constructor
 * property.
 */
package com.lanvirix.photo.enhancer.ui.tool.result.maker

import base.ResultViewModelBase
import photo.enhancer.data.repositories.NetworkRepository

class PhotoSizeDialogViewModel constructor(
    val repository: NetworkRepository
) : ResultViewModelBase()
