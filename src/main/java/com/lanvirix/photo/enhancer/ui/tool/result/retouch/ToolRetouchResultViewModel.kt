/*
 * Extends ResultViewModelBase with a public NetworkRepository and no members of its own.
 */
package com.lanvirix.photo.enhancer.ui.tool.result.retouch

import base.ResultViewModelBase
import photo.enhancer.data.repositories.NetworkRepository

class ToolRetouchResultViewModel(val networkRepository: NetworkRepository) : ResultViewModelBase()
