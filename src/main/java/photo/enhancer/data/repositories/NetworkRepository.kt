package photo.enhancer.data.repositories

import app.network.flow.registerDeviceTokenSafeFlow
import app.pager.Result
import app.pager.toAppError
import app.model.AppError
import app.request.DeviceTokenRequest
import app.request.IAPRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import photo.enhancer.data.RemoteDataSource

/**
 * The backend calls as flows: each emits one Result.Success or Result.Failure.
 */
class NetworkRepository(val remoteDataSource: RemoteDataSource) {

    fun registerDeviceToken(deviceId: String, request: DeviceTokenRequest) =
        registerDeviceTokenSafeFlow(this, deviceId, request)

    fun verifyPurchase(deviceId: String, productType: String, request: IAPRequest): Flow<Result<Unit>> = flow {
        try {
            remoteDataSource.verifyReceipt(deviceId, productType, request).close()
            emit(Result.Success(Unit))
        } catch (e: AppError) {
            emit(Result.Failure(e))
        } catch (e: Exception) {
            emit(Result.Failure(e.toAppError()))
        }
    }
}
