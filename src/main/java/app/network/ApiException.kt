package app.network

import app.model.AppError

/** An error answer of the server, as the flows catch it. */
typealias ApiException = AppError.Api
