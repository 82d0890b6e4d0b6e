package network.response

/** The answer to a correction (cartoon template) request: the effect it made. */
typealias CorrectionResponse = NetworkResult
